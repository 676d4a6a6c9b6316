/*
 * Backs account verification and ordering for a trade through three request methods. verifyAccount
 * asks the model to send a verification code, submitVerifyInfo checks the account with that code,
 * and createOrder places an order. Nothing here enforces calling them in that sequence. Each
 * request runs on the IO scheduler, passes through the shared RxTransformers step for the view,
 * and reports errors through the injected RxErrorHandler. A response counts as a success only when
 * its code is 1. The four fields are filled after construction and cleared in onDestroy.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.trade.TradeOrderContract;
import com.lanviza.www.mvp.entity.AccountVerifyEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CreateOrderEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccountVerifyPresenter extends BasePresenter<TradeOrderContract.TradeOrderModel, TradeOrderContract.TradeOrderView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public AccountVerifyPresenter(TradeOrderContract.TradeOrderModel model, TradeOrderContract.TradeOrderView rootView) {
        super(model, rootView);
    }

    public void verifyAccount(String platformType, String account) {
        mModel.sendVerifyCode(platformType, account)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The server message is shown whether or not the send succeeded;
                        // onVerifySent follows only for code 1.
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                            mRootView.onVerifySent();
                        }
                    }
                });
    }

    /**
     * 提交账户验证信息
     */
    public void submitVerifyInfo(String platformType, String account, String verifyCode) {
        mModel.checkAccount(platformType, account, verifyCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountVerifyEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountVerifyEntity> response) {
                        // Here the message is shown only on failure, while a success passes the
                        // verify data to the view instead.
                        if (response.code == 1) {
                            mRootView.showAccountVerify(response.data);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base cleanup, so this presenter no longer
        // holds them once destroyed.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Creates an order. A failed request is not retried, so one attempt reaches the server.
     */
    public void createOrder(String account, String platform, String orderId) {
        mModel.createOrder(account, platform, orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreateOrderEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreateOrderEntity> response) {
                        // As with sending the code, the message is shown for every response and
                        // the created order only for code 1.
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                            mRootView.showOrderCreated(response.data);
                        }
                    }
                });

    }
}
