/*
 * Submits a password change by passing the old, new and confirmation passwords to the model's
 * changeNickname call, then reports the server's answer to the view. The view is closed only when
 * the server returns code 1. Transport failures go to the RxErrorHandler after up to three
 * retries.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.user.NicknameContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ModifyPasswordPresenter extends BasePresenter<NicknameContract.Model, NicknameContract.View2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader2     imageLoader;
    Application application;

    public ModifyPasswordPresenter(NicknameContract.Model model,
                                   NicknameContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * The three strings go to the model unchanged; this method does not check that the new and
     * confirmation passwords match.
     */
    public void changePassword(String oldPassword, String newPassword, String confirmPassword) {
        mModel.changeNickname(oldPassword, newPassword, confirmPassword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // The server message is shown for success and failure alike, and it is
                        // shown before killMyself, so it is issued while the view is still open.
                        mRootView.showMessage(data.msg);
                        if (data.code == 1) {
                            mRootView.killMyself();
                        }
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
