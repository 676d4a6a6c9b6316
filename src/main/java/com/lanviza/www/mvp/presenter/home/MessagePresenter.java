package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.UnreadBadgeContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UnReadCountEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 消息中心: the unread counts shown on the interactive / system tabs.
 */
public class MessagePresenter extends BasePresenter<UnreadBadgeContract.UnreadBadgeModel, UnreadBadgeContract.UnreadBadgeView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public MessagePresenter(UnreadBadgeContract.UnreadBadgeModel model, UnreadBadgeContract.UnreadBadgeView rootView) {
        super(model, rootView);
    }

    /**
     * Only a code of 1 updates the badges.
     */
    public void loadUnReadCount() {
        mModel.loadUnreadCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UnReadCountEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UnReadCountEntity> entity) {
                        if (entity.code == 1) {
                            mRootView.showUnreadCount(entity.data);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
