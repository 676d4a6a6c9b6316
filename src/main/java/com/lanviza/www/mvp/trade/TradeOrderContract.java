/*
 * Covers the buy flow: the model sends a verification code for a phone and transaction, checks
 * phone, verify id and code, and creates an order from transaction id, verify id and phone.
 * AccountVerifyEntity carries the phone and verify_id that createOrder takes, and the view reacts
 * to each step.
 */
package com.lanviza.www.mvp.trade;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.AccountVerifyEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CreateOrderEntity;

import io.reactivex.Observable;

public interface TradeOrderContract {

    interface TradeOrderModel extends IModel {

        /**
         * Returns the raw BaseResponse, whose data is untyped; the view's onVerifySent reports
         * this step.
         */
        Observable<BaseResponse> sendVerifyCode(String phone, String transactionId);

        Observable<BaseResponse<AccountVerifyEntity>> checkAccount(String phone, String verifyId, String code);

        Observable<BaseResponse<CreateOrderEntity>> createOrder(String transactionId, String verifyId, String phone);
    }

    interface TradeOrderView extends IView {

        void showAccountVerify(AccountVerifyEntity verify);

        void showOrderCreated(CreateOrderEntity order);

        void onVerifySent();
    }
}
