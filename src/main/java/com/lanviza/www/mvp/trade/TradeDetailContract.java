/*
 * Loads one trade's detail by transaction id and collects that trade, with the view showing the
 * detail and the collection status the server returns.
 */
package com.lanviza.www.mvp.trade;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.TradeDetailEntity;

import io.reactivex.Observable;

public interface TradeDetailContract {

    interface TradeDetailModel2 extends IModel {

        Observable<BaseResponse<TradeDetailEntity>> loadTradeDetail(String transactionId);

        /**
         * The result's status field reports the collection state after the call.
         */
        Observable<BaseResponse<CollectionResultEntity>> collectTrade(String transactionId);
    }

    interface TradeDetailView extends IView {

        void showTradeDetail(TradeDetailEntity detail);

        void showCollectionResult(CollectionResultEntity result);
    }
}
