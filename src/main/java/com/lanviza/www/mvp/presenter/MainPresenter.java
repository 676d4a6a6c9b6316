/*
 * Drives the main screen's update check and sign-in prompt. When the observed lifecycle reaches
 * ON_CREATE, it requests an update check for the installed version name and, if the stored
 * "is_login" flag is true, fetches the sign state. Each request runs on the IO scheduler with
 * retries and sends failures to the injected RxErrorHandler. loadUpdate and loadSign report to the
 * SignView only on code 1. loadSignToday is the only method here that posts to the event bus, and
 * it sends the same EventBusEntity(1) that LoginPresenter posts after login.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.app.UserConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract2.SignContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.SignEntity;
import com.lanviza.www.mvp.entity.SignTodayEntity;
import com.lanviza.www.mvp.entity.UpdateEntity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<SignContract.SignModel, SignContract.SignView> {

    /**
     * Package-private for MainPresenter_MembersInjector. It must be set before onCreate fires,
     * since every request passes it to its subscriber.
     */
    RxErrorHandler errorHandler;

    Application application;

    ImageLoader2 imageLoader;

    AppManager appManager;


    public MainPresenter(SignContract.SignModel model, SignContract.SignView rootView) {
        super(model, rootView);
    }

    /**
     * appVersion goes to the model unchanged. onCreate supplies it from
     * DeviceUtils.getVersionName.
     */
    public void loadUpdate(String appVersion) {
        Observable<BaseResponse<UpdateEntity>> observable = mModel.loadUpdate(appVersion);
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateEntity> entity) {
                        // Only code 1 shows the update. For any other code, no dialog appears and
                        // no message is shown.
                        if (entity.code == 1) {
                            mRootView.showUpdate(entity.data);
                        }
                    }
                });
    }

    /**
     * After super.onDestroy, the four injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadSign() {
        Observable<BaseResponse<SignEntity>> observable = mModel.loadSign();
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SignEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SignEntity> entity) {
                        if (entity.code == 1) {
                            // is_sign 0 is the one case that shows the sign view. With code 1 and
                            // any other is_sign value, or with any code other than 1, the view is
                            // left untouched.
                            if (entity.data.is_sign == 0) {
                                mRootView.showSign(entity.data);
                            }
                        }
                    }
                });
    }

    public void loadSignToday() {
        Observable<BaseResponse<SignTodayEntity>> observable = mModel.loadSignToday();
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SignTodayEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SignTodayEntity> entity) {
                        // This handler does not check code: msg is shown and the event is posted
                        // for every response that arrives, whatever its code.
                        ArmsUtils.showMessage(entity.msg);
                        EventBusManager.getInstance().post(new EventBusEntity(1));
                    }
                });
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. The update check always runs; the sign
     * check runs only when the stored login flag is true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // getHostActivity is cast to Context for DeviceUtils.getVersionName, which supplies the
        // version string sent to the update check.
        loadUpdate(DeviceUtils.getVersionName((Context) mRootView.getHostActivity()));
        // loadSign fires only when the boolean stored under "is_login" is true, so a user who is
        // not logged in never sees the sign view from this path.
        if (SpUtils.getBoolean(mRootView.getHostActivity(), "is_login")) {
            loadSign();
        }
        SpUtils.getBoolean(mRootView.getHostActivity(), UserConstants.channelKey());
    }
}
