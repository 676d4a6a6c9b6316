/*
 * Pairs a model that loads an UnReadCountEntity with a view that shows it, using the same
 * signatures as the badge contract.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UnReadCountEntity;

import io.reactivex.Observable;

public interface UnreadContract {
    interface UnreadModel extends IModel {
        /**
         * Takes no arguments and returns the count wrapped in a BaseResponse.
         */
        Observable<BaseResponse<UnReadCountEntity>> loadUnreadCount();
    }

    interface UnreadView extends IView {
        void showUnreadCount(UnReadCountEntity unReadCountEntity);
    }
}
