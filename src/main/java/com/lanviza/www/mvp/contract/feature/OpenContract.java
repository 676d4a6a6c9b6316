/*
 * Pairs a model that loads paged OpenEntity lists by id and type with a view that shows them with
 * a refresh flag.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.OpenEntity;

import io.reactivex.Observable;

import java.util.List;

public interface OpenContract {
    interface OpenModel extends IModel {
        /**
         * Takes a string id and an int type, followed by page and size.
         */
        Observable<BaseResponse<List<OpenEntity>>> loadOpens(String id, int type, int page, int size);
    }

    interface OpenView extends IView {
        void showOpens(List<OpenEntity> opens, boolean refresh);
    }
}
