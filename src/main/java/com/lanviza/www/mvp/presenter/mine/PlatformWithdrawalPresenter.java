/*
 * Backs the withdrawal screen: it loads the recharge info and the user's balance, and submits a
 * withdrawal of a given amount through the model's getRechargeOrder call. All three requests run
 * on the IO scheduler, are composed with RxTransformers.bindLifecycle on the view, and send
 * transport errors to the RxErrorHandler. The two loads only read data and retry up to three
 * times, two seconds apart. The withdrawal is never retried, so each call sends at most one order
 * request.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.RechargeBean;
import com.lanviza.www.mvp.entity.UserEntity;
import com.lanviza.www.mvp.user.RechargeContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PlatformWithdrawalPresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader2 imageLoader;
    Application application;

    public PlatformWithdrawalPresenter(RechargeContract.Model model,
                                       RechargeContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadRechargeInfo() {
        mModel.getRechargeInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RechargeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RechargeBean> data) {
                        // Code 1 fills in the recharge info; any other code shows the server
                        // message instead.
                        if (data.code == 1) {
                            mRootView.showRechargeInfo(data.data);
                        } else {
                            mRootView.showMessage(data.msg);
                        }
                    }
                });
    }

    public void loadUserBalance() {
        mModel.getBalance()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserEntity> data) {
                        // Code 1 fills in the balance; any other code shows the server message
                        // instead.
                        if (data.code == 1) {
                            mRootView.showBalance(data.data);
                        } else {
                            mRootView.showMessage(data.msg);
                        }
                    }
                });
    }

    public void withdraw(String amount) {
        // The amount string goes to the server unchanged; it is not parsed or range-checked here.
        mModel.getRechargeOrder(amount)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // Only a success resets the page; on a failed code only the message is
                        // shown.
                        if (data.code == 1) {
                            // On success this is called before the message, so the view handles
                            // completion first and then shows the server text.
                            mRootView.showWithdrawalDone();
                        }
                        // The message is shown in both cases.
                        mRootView.showMessage(data.msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
