package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.SystemMessageContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.SystemMessageEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 系统消息详情: one system message.
 */
public class MessageDetailPresenter extends BasePresenter<SystemMessageContract.SystemMessageModel, SystemMessageContract.SystemMessageView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public MessageDetailPresenter(SystemMessageContract.SystemMessageModel model, SystemMessageContract.SystemMessageView rootView) {
        super(model, rootView);
    }

    /**
     * A code of 1 shows the message and posts event 5, as the other message lists do, so the
     * unread badges reload; any other code shows the server's message.
     */
    public void loadSystemMessage(String systemMessageId) {
        mModel.loadSystemMessage(systemMessageId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SystemMessageEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SystemMessageEntity> response) {
                        if (response.code != 1) {
                            mRootView.showMessage(response.msg);
                            return;
                        }
                        mRootView.showSystemMessage(response.data);
                        EventBusManager.getInstance().post(new EventBusEntity(5));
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
