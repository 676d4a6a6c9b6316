/*
 * Sends the screen's two password strings through the model's changePassword request and reports
 * the outcome to the view. bindAliPay runs the request on RxJava's io scheduler and retries it
 * after errors. Errors that outlast the retries go to the RxErrorHandler field. Each response's
 * message is shown, and onBindSuccess follows only code 1. onDestroy drops the held collaborators
 * after the base teardown.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.user.PasswordContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AliPayPresenter extends BasePresenter<PasswordContract.Model, PasswordContract.View2> {

    /**
     * Receives the request's error once the retries are used up, in place of onNext.
     */
    RxErrorHandler errorHandler;

    AppManager appManager;

    ImageLoader2 imageLoader;

    Application application;


    public AliPayPresenter(PasswordContract.Model model, PasswordContract.View2 rootView) {
        super(model, rootView);
    }

    public void bindAliPay(String password, String newPassword) {
        mModel.changePassword(password, newPassword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        mRootView.showMessage(baseResponse.msg);
                        // Only code 1 counts as success; any other code still shows the message
                        // above but leaves the view as it was.
                        if (baseResponse.code == 1) {
                            mRootView.onBindSuccess();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four references are cleared so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
