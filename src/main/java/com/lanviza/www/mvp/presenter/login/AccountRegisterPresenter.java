/*
 * Runs the phone-number sign-up and code-login screen. Each public method makes one model request,
 * runs it on the IO scheduler with delayed retries, binds it to the view's lifecycle, and passes
 * the reply to the view. A reply with code 1 counts as success: a code request closes the page,
 * while register and login store the returned player id under "user_id" and then close the view.
 * Any other code shows the server message. The RxErrorHandler used for stream failures is assigned
 * through AccountRegisterPresenterInjector after construction, and onDestroy clears it with the
 * other injected fields.
 */
package com.lanviza.www.mvp.presenter.login;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.LoginEntity;
import com.lanviza.www.mvp.login.LoginContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccountRegisterPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    /**
     * These fields are package-private so AccountRegisterPresenterInjector, in the same package,
     * can assign them. errorHandler is passed to every ErrorHandleSubscriber, so it must be set
     * before any request method runs.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public AccountRegisterPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    public void requestCode(String phone) {
        // On error the request is resubscribed up to 3 more times with a 2-second pause, so it can
        // be attempted 4 times in all before the subscriber reports a failure.
        mModel.sendCode(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    void handleResponse(BaseResponse baseResponse) {
                        // The server message is shown for every code. Only code 1 also closes the
                        // page.
                        mRootView.showMessage(baseResponse.msg);
                        if(baseResponse.code == 1){
                            mRootView.finishPage();
                        }
                    }
                });
    }

    /**
     * Sends the phone and verification code to the model's loginWithPassword, so the code fills
     * the second argument of that call.
     */
    public void register(String phone, String code, String deviceToken){
        mModel.loginWithPassword(phone, code, deviceToken)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        handleResponse(baseResponse);
                    }

                    void handleResponse(BaseResponse<LoginEntity> baseResponse) {
                        // On a failure code nothing is written to storage and only the message is
                        // shown. On success no message appears.
                        if(baseResponse.code == 1){
                            // Remember the logged-in player
                            SpUtils.put(mRootView.hostActivity(), "user_id", baseResponse.data.player_id);
                            // Runs only after the put, so the id is already stored when the view
                            // closes.
                            mRootView.killMyself();
                        }else{
                            mRootView.showMessage(baseResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped. The request
        // methods read errorHandler, so they depend on it being set, which holds only between
        // injection and this call.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Same flow as register() but through loginWithCode; both write "user_id" and call
     * killMyself on code 1.
     */
    public void login(String mobile, String code, String deviceToken) {
        // Differs from register only in the model call. The retry policy and lifecycle binding are
        // the same, and so is the code-1 handling.
        mModel.loginWithCode(mobile, code, deviceToken)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        handleResponse(baseResponse);
                    }

                    void handleResponse(BaseResponse<LoginEntity> baseResponse) {
                        if(baseResponse.code == 1){
                            SpUtils.put(mRootView.hostActivity(), "user_id", baseResponse.data.player_id);
                            mRootView.killMyself();
                        }else{
                            mRootView.showMessage(baseResponse.msg);
                        }
                    }
                });
    }
}
