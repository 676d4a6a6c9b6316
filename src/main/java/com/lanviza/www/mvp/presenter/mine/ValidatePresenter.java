/*
 * Submits a phone number and verification code through BindPhoneContract's bindPhone and reports
 * the outcome. The request runs on an io thread, is retried on error and follows the view's
 * lifecycle. A code of 1 closes the screen via killMyself. Network failures after the retries go
 * to mErrorHandler.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.user.BindPhoneContract;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ValidatePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public ValidatePresenter(BindPhoneContract.Model model, BindPhoneContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Phone and code are passed to the model unchanged, with no format or emptiness check here.
     * RetryWithDelay(3, 2) resends the same pair up to 3 times, 2 seconds apart.
     */
    public void submitValidation(String phone, String code) {
        mModel.bindPhone(phone, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.<BaseResponse>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The message is always shown. killMyself runs only when the code is
                        // 1.
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four references are released. A later
        // submitValidation call would subscribe with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
