package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.SystemMessageListContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.SystemMessageEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 消息中心-系统消息: the paged system message list.
 */
public class MessageListPresenter extends BasePresenter<SystemMessageListContract.SystemMessageListModel, SystemMessageListContract.SystemMessageListView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;

    public MessageListPresenter(SystemMessageListContract.SystemMessageListModel model, SystemMessageListContract.SystemMessageListView rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh true reloads from page 1, false fetches the next page.
     */
    public void loadMessages(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        mModel.loadSystemMessages(page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView, isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SystemMessageEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SystemMessageEntity>> response) {
                        // A failure code hands the view an empty page, so the refresh still ends.
                        if (response.code != 1) {
                            mRootView.showSystemMessages(new ArrayList<SystemMessageEntity>(), isRefresh);
                        } else {
                            page++;
                            mRootView.showSystemMessages(response.data, isRefresh);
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
