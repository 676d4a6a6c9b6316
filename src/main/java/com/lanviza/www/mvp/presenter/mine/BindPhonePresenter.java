/*
 * Drives the phone binding screens through four model requests. Each request runs on the io
 * scheduler with up to three retries, and errors go to the RxErrorHandler. sendCode and
 * sendUnbindCode ask for codes and start the matching view countdown. bind and unbind submit a
 * number with its code and call onBindSuccess. Each response's message is shown whatever its code,
 * and only code 1 moves the view on. The presenter changes no fields between calls, so the methods
 * share no state.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.user.FollowContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BindPhonePresenter extends BasePresenter<FollowContract.Model, FollowContract.View> {

    /**
     * Shared by all four subscribers below; it receives any error left after the retries.
     */
    RxErrorHandler errorHandler;

    AppManager appManager;

    ImageLoader2 imageLoader;

    Application application;


    public BindPhonePresenter(FollowContract.Model model, FollowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    public void sendCode(String phone) {
        // The code is requested through followUser; the view's countdown starts only on
        // code 1.
        mModel.followUser(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse baseResponse) {
                        // The message is shown before the code check, so a refused request still
                        // tells the user the server's reason.
                        mRootView.showMessage(baseResponse.msg);
                        if (baseResponse.code == 1) {
                            mRootView.startSendCodeCountDown();
                        }
                    }
                });
    }

    /**
     * 绑定手机号
     *
     * @param phone
     * @param verifyCode
     */
    public void bind(String phone, String verifyCode) {
        // Sends the phone and verification code through unfollowUser. Handling matches sendCode,
        // except that success calls onBindSuccess instead of starting a countdown.
        mModel.unfollowUser(phone, verifyCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse baseResponse) {
                        mRootView.showMessage(baseResponse.msg);
                        if (baseResponse.code == 1) {
                            mRootView.onBindSuccess();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four collaborator references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 修改手机
     * @param newPhone
     * @param messageCode
     */
    public void unbind(String newPhone, String messageCode) {
        // Changing the phone goes through getFollowing with the new number and its code; onBindSuccess
        // runs only on code 1.
        mModel.getFollowing(newPhone, messageCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse baseResponse) {
                        // Success here calls the same onBindSuccess as bind, so this callback
                        // alone does not tell the view which of the two requests finished.
                        mRootView.showMessage(baseResponse.msg);
                        if (baseResponse.code == 1) {
                            mRootView.onBindSuccess();
                        }
                    }
                });
    }

    /**
     * 发送解绑验证码
     */
    public void sendUnbindCode() {
        // The untying SMS takes no arguments and goes through getFollowers; the countdown starts only
        // on code 1.
        mModel.getFollowers()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse baseResponse) {
                        mRootView.showMessage(baseResponse.msg);
                        if (baseResponse.code == 1) {
                            // Starts the unbind countdown, not the one sendCode starts, so each
                            // code request drives its own timer in the view.
                            mRootView.startUnbindCountDown();
                        }
                    }
                });
    }
}
