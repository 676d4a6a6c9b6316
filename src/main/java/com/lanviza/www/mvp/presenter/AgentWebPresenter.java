/*
 * Presenter for a sharing screen. Each public method asks the ShareModel for an Observable,
 * subscribes on the IO scheduler with retries, and reacts to the response. loadInfo ignores the
 * response, while loadShare hands the data to the ShareView. The error handler and the other three
 * collaborators are set by AgentWebPresenter_MembersInjector after the constructor returns, and
 * onDestroy clears them again. Request failures that outlast the retries go to the injected
 * RxErrorHandler, not to the view.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract2.ShareContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ShareEntity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AgentWebPresenter extends BasePresenter<ShareContract.ShareModel, ShareContract.ShareView> {

    /**
     * Package-private so the members injector in this package can assign it. It is still null
     * while the constructor runs.
     */
    RxErrorHandler errorHandler;

    Application application;

    ImageLoader2 imageLoader;

    AppManager appManager;


    public AgentWebPresenter(ShareContract.ShareModel model, ShareContract.ShareView rootView) {
        super(model, rootView);
    }


    /**
     * Sends the url through the model only for its effect on the server. Nothing is passed to the
     * view for any response, and failures are handled by errorHandler.
     */
    public void loadInfo(String url) {
        Observable<BaseResponse> observable = mModel.submitShare(url);
        // RetryWithDelay(3, 2) resubscribes to the model's Observable up to three more times, two
        // seconds apart, before an error reaches the subscriber.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse entity) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadShare() {
        Observable<BaseResponse<ShareEntity>> observable = mModel.loadShareInfo();
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareEntity> entity) {
                        // Only code 1 reaches the view. Any other code is dropped without a
                        // message, unlike LoginPresenter, which shows msg.
                        if (entity.code == 1) {
                            mRootView.showShare(entity.data);
                        }
                    }
                });
    }
}
