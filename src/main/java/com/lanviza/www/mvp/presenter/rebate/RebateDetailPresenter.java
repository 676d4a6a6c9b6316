/*
 * Drives a rebate form: it loads rebate details through either of two model calls and submits a
 * filled-in rebate, passing the results to the view. Every request runs on the io scheduler, is
 * bound to the view through RxTransformers, and reports stream errors to the injected
 * RxErrorHandler. A response code of 1 is treated as success. fetchRebateDetail and
 * fetchRebateInfo handle responses the same way, while submitRebate shows the server message
 * whatever the code is and closes the view only on success.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.FillRebateContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FillRebateEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RebateDetailPresenter extends BasePresenter<FillRebateContract.FillRebateModel, FillRebateContract.FillRebateView> {

    /**
     * Must be set before any request method runs, since each subscriber is built with it;
     * onDestroy sets it back to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public RebateDetailPresenter(FillRebateContract.FillRebateModel model, FillRebateContract.FillRebateView rootView) {
        super(model, rootView);
    }

    /**
     * A failed request is tried up to three more times, two seconds apart, before the error goes
     * to errorHandler. With code 1 the data goes to showRebateInfo. With any other code only the
     * message is shown, and showRebateInfo is not called.
     */
    public void fetchRebateDetail(String orderId, String gameId) {
        mModel.checkRebate(orderId, gameId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FillRebateEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<FillRebateEntity> response) {
                        if (response.code != 1) {
                            mRootView.showMessage(response.msg);
                        } else {
                            mRootView.showRebateInfo(response.data);
                        }
                    }
                });
    }


    public void submitRebate(String orderId, String gameId, String account, String remark) {
        // A failed submission is not retried, so the same request reaches the server at most once.
        mModel.submitRebate(orderId, gameId, account, remark)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    // The message is shown before the code is checked, so it appears on failure
                    // too; killMyself follows only for code 1.
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Releases the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * This handles the response the same way as fetchRebateDetail, but calls fetchRebateInfo on the
     * model instead of checkRebate.
     */
    public void fetchRebateInfo(String orderId, String gameId) {
        mModel.fetchRebateInfo(orderId, gameId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FillRebateEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<FillRebateEntity> response) {
                        if (response.code != 1) {
                            mRootView.showMessage(response.msg);
                        } else {
                            mRootView.showRebateInfo(response.data);
                        }
                    }
                });
    }

}
