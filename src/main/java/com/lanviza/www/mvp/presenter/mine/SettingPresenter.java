/*
 * Asks the server whether a newer app version exists and tells the view the result. checkUpdate
 * sends the version string it is given and runs on the IO scheduler with up to three retries two
 * seconds apart. It is composed with RxTransformers.bindLifecycle on the view and passes transport
 * errors to the RxErrorHandler.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UpdateEntity;
import com.lanviza.www.mvp.user.UpdateContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SettingPresenter extends BasePresenter<UpdateContract.Model, UpdateContract.View2> {
    RxErrorHandler  errorHandler;
    AppManager      appManager;
    ImageLoader2     imageLoader;
    Application     application;

    public SettingPresenter(UpdateContract.Model model,
                            UpdateContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 检测新版本
     */
    public void checkUpdate(String version) {
        // The caller supplies the version to compare; this method does not read it from the
        // package.
        mModel.checkUpdate(version)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateEntity> data) {
                        // Any code other than 1 shows the server message; code 1 passes the update
                        // entity to the view, which decides what to do with it.
                        if(data.code != 1){
                            mRootView.showMessage(data.msg);
                        }else{
                            mRootView.showUpdate(data.data);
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
