/*
 * Declares a model that loads paged game records and a view that shows them with a refresh flag
 * and exposes its FragmentActivity.
 */
package com.lanviza.www.mvp.contract.feature;

import android.support.v4.app.FragmentActivity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;

import io.reactivex.Observable;

import java.util.List;

public interface GameRecordContract {
    interface GameRecordModel extends IModel {
        /**
         * Takes a pass string and a gameId along with the page and size ints.
         */
        Observable<BaseResponse<List<GameEntity>>> loadRecords(String pass, String gameId, int page, int size);
    }

    interface GameRecordView extends IView {
        void showRecords(List<GameEntity> list, boolean refresh);

        FragmentActivity getActivity();
    }
}
