/*
 * Submits a trade from an account id, a child account id and a price list string; the view adds no
 * methods.
 */
package com.lanviza.www.mvp.trade;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * Contract for final trade submission.
 */
public interface TradeSubmitContract {

    interface TradeSubmitModel extends IModel {

        Observable<BaseResponse> submitTrade(String accountId, String childAccountId, String priceList);
    }

    interface TradeSubmitView extends IView {
    }
}
