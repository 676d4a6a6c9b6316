/*
 * Declares a model that loads system messages by part and size and a view that shows each list
 * with a refresh flag.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.SystemMessageEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SystemMessageListContract {
    interface SystemMessageListModel extends IModel {
        /**
         * Takes no id, only the part and size ints that select the slice.
         */
        Observable<BaseResponse<List<SystemMessageEntity>>> loadSystemMessages(int part, int size);
    }

    interface SystemMessageListView extends IView {
        void showSystemMessages(List<SystemMessageEntity> list, boolean refresh);
    }
}
