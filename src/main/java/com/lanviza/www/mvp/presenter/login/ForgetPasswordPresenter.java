/*
 * Runs the password-reset screen. checkAccountExists asks whether a mobile number has an account.
 * requestCode asks for a verification code and tells the view to start its check on success.
 * resetPassword submits the number, new password and code, and closes the view on success. Every
 * request runs on the IO scheduler with up to three retries two seconds apart, is bound to the
 * view's lifecycle, and treats code 1 as success. Failures go to the RxErrorHandler, which the
 * injector assigns after construction and onDestroy clears.
 */
package com.lanviza.www.mvp.presenter.login;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ExsitEntity;
import com.lanviza.www.mvp.login.ExistContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ForgetPasswordPresenter extends BasePresenter<ExistContract.Model, ExistContract.View2> {
    /**
     * These fields are package-private so ForgetPasswordPresenterInjector can assign them.
     * errorHandler must be set before any request is made, because each subscriber is built with
     * it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public ForgetPasswordPresenter(ExistContract.Model model, ExistContract.View2 rootView) {
        super(model, rootView);
    }

    public void requestCode(String mobile) {
        // A failing request is tried up to 4 times in all: the first call plus 3 retries.
        mModel.requestVerify(mobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    void handleResponse(BaseResponse baseResponse) {
                        // The message is shown whatever the code. onCheckStart follows only on
                        // code 1.
                        mRootView.showMessage(baseResponse.msg);
                        if(baseResponse.code == 1){
                            mRootView.onCheckStart();
                        }
                    }
                });
    }

    public void resetPassword(String mobile, String password, String code) {
        // The model's bindAccount receives mobile, password and code in that order.
        mModel.bindAccount(mobile, password, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    void handleResponse(BaseResponse baseResponse) {
                        // The view closes only on code 1, after the message has been shown.
                        mRootView.showMessage(baseResponse.msg);
                        if(baseResponse.code == 1){
                            mRootView.killMyself();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled. Requests started later would build
        // their subscriber with a null handler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void checkAccountExists(String mobile) {
        // Unlike the other two requests, success shows no message. The data goes to showExist, and
        // msg is displayed only for a non-1 code.
        mModel.checkExist(mobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExsitEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExsitEntity> baseResponse) {
                        handleResponse(baseResponse);
                    }

                    void handleResponse(BaseResponse<ExsitEntity> baseResponse) {
                        if(baseResponse.code == 1){
                            mRootView.showExist(baseResponse.data);
                        }else{
                            mRootView.showMessage(baseResponse.msg);
                        }
                    }
                });
    }
}
