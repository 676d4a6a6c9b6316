/*
 * Loads the user's agent information and hands it to UserAgentContract.View2. The request runs on
 * an io thread, is retried on error and is bound to the view's lifecycle. A code of 1 shows the
 * data, and any other code shows the server's message instead. Transport errors go to
 * mErrorHandler.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.user.UserAgentContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UserAgentEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * Description: 代理信息
 * ================================================
 */

public class UserAgentPresenter extends BasePresenter<UserAgentContract.Model, UserAgentContract.View2> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public UserAgentPresenter(UserAgentContract.Model model, UserAgentContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the four references. loadUserAgent should not
        // follow this, since it reads mErrorHandler when subscribing.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 加载代理信息
     */
    public void loadUserAgent() {
        // There is no paging or cached state, so every call repeats the same request. Two
        // successful calls give two showUserAgent callbacks.
        mModel.getUserAgent()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.<BaseResponse<UserAgentEntity>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserAgentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserAgentEntity> response) {
                        if (response.code == 1) mRootView.showUserAgent(response.data);
                        else mRootView.showMessage(response.msg);
                    }
                });
    }
}
