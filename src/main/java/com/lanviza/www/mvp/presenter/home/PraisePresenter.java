package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.ReplyContract;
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
 * 消息中心-赞了我
 */
public class PraisePresenter extends BasePresenter<ReplyContract.ReplyModel, ReplyContract.ReplyView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;

    public PraisePresenter(ReplyContract.ReplyModel model, ReplyContract.ReplyView rootView) {
        super(model, rootView);
    }

    /**
     * 加载赞了我的消息; posts event 5 on every answer so the unread badges reload.
     */
    public void loadPraise(final boolean isPullDown) {
        if (isPullDown)
            page = 1;
        mModel.loadReplies(page, 10).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mView, isPullDown))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReplyMessageEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ReplyMessageEntity>> response) {
                        EventBusManager.getInstance().post(new EventBusEntity(5));
                        if (response.code != 1) {
                            mView.showReplies(new ArrayList<ReplyMessageEntity>(), isPullDown);
                        } else {
                            page++;
                            mView.showReplies(response.data, isPullDown);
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
