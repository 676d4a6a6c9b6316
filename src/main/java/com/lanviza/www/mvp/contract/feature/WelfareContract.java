/*
 * Pairs a model that loads welfare data for a game and receives a bounty with a view that shows
 * both results.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ReceiveEntity;
import com.lanviza.www.mvp.entity.WealFareEntity;

import io.reactivex.Observable;

public interface WelfareContract {
    interface WelfareModel2 extends IModel {
        Observable<BaseResponse<WealFareEntity>> loadWelfare(String gameId);

        /**
         * Takes a bountyId and returns a ReceiveEntity; showReceiveResult adds a position that
         * this call does not supply.
         */
        Observable<BaseResponse<ReceiveEntity>> receiveWelfare(String bountyId);
    }

    interface WelfareView extends IView {
        void showWelfare(WealFareEntity list);

        void showReceiveResult(ReceiveEntity receive, int position);
    }
}
