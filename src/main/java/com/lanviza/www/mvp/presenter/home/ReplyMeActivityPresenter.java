/*
 * Loads the user's reply messages page by page and hands each page to the view along with the
 * pull-down flag. Each response, whether or not it succeeds, first posts an EventBusEntity built
 * with 5 on the shared EventBusManager. A code other than 1 shows an empty list rather than an
 * error message. Failed requests are retried 3 times, 2 seconds apart, and then passed to the
 * RxErrorHandler.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.ReplyPageContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.ReplyMessageEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 消息中心-回复我
 *
 */
public class ReplyMeActivityPresenter extends BasePresenter<ReplyPageContract.ReplyPageModel, ReplyPageContract.ReplyPageView> {
    /**
     * Must be set before loadReplyMe runs, since the subscriber is built with mErrorHandler.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    /**
     * Next page to request; starts at 1 and goes back to 1 on every pull-down.
     */
    private int page = 1;

    public ReplyMeActivityPresenter(ReplyPageContract.ReplyPageModel model, ReplyPageContract.ReplyPageView rootView) {

        super(model, rootView);
    }

    /**
     * 加载回复我的消息
     */
    public void loadReplyMe(final boolean isPullDown) {

        if (isPullDown)
            page = 1;
        // Pages hold 10 items here rather than CommonConstants.PAGE_SIZE. The current page is sent
        // and advanced only when it arrives, so a failed page is asked for again.
        mModel.loadReplies(page,10).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mView,isPullDown))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReplyMessageEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ReplyMessageEntity>> response) {

                        // Posted before the code check, so listeners are told on every response,
                        // even when the server rejects the request.
                        EventBusManager.getInstance().post(new EventBusEntity(5));

                        if (response.code != 1) {

                            // A new empty list goes to the view instead of null; the counter stays
                            // where it was, so the next load-more asks for the same page again.
                            mView.showReplies(new ArrayList<ReplyMessageEntity>(), isPullDown);
                        } else {

                            page++;
                            mView.showReplies(response.data, isPullDown);
                        }
                    }
                });
    }

    /**
     * Base teardown runs first; the four references held here are dropped afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
