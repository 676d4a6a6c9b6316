/*
 * Manages the user's released trades: the model loads them page by page by integer type, loads one
 * trade's result and cancels a trade, and the view shows the pages and results.
 */
package com.lanviza.www.mvp.trade;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TradeResultEntity;

import io.reactivex.Observable;

public interface MyReleaseContract {

    interface MyReleaseModel extends IModel {

        Observable<BaseResponse<java.util.List<com.lanviza.www.mvp.entity.MyReleaseEntity>>> loadMyReleases(int type, int page, int pageSize);

        Observable<BaseResponse<TradeResultEntity>> loadTradeResult(String tradeId);

        /**
         * Returns the raw BaseResponse, whose data is untyped.
         */
        Observable<BaseResponse> cancelTrade(String tradeId);
    }

    interface MyReleaseView extends IView {

        void showMyReleases(java.util.List<com.lanviza.www.mvp.entity.MyReleaseEntity> releases, boolean hasMore);

        /**
         * Receives a requestType int with each result.
         */
        void showTradeResult(TradeResultEntity result, int requestType);
    }
}
