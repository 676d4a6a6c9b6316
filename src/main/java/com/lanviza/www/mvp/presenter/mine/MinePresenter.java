/*
 * Fetches the data for the user's own page: the profile summary through loadMineInfo and the
 * unread count through loadUnreadCount. The two calls share no state and can be made in any order.
 * Each runs on the IO scheduler, retries up to three times two seconds apart, is composed with
 * RxTransformers.bindLifecycle on the view, and passes transport errors to the RxErrorHandler. In
 * both, a response code of 1 marks success.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MineEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.user.MineContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View2> {

    RxErrorHandler  errorHandler;
    AppManager      appManager;
    ImageLoader2     imageLoader;
    Application     application;

    public MinePresenter(MineContract.Model model,
                         MineContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the held collaborators after the base teardown so they are not kept past the
        // view's life.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void loadMineInfo() {

        mModel.getMine()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineEntity> data) {
                        // Code 1 delivers the profile; any other code shows the server's message
                        // instead.
                        if (data.code == 1) {
                            mRootView.showMine(data.data);
                        } else {
                            mRootView.showMessage(data.msg);
                        }
                    }
                });
    }

    public void loadUnreadCount() {
        mModel.getUnReadCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UnReadCountEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UnReadCountEntity> data) {
                        // Unlike loadMineInfo, a code other than 1 is dropped without any message,
                        // and the view's unread count stays as it was.
                        if (data.code == 1) {
                            mRootView.showUnReadCount(data.data);
                        }
                    }
                });
    }

}
