package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.ReportContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.EventBusEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Publishes a game comment. Fields below are set by PublishPresenterMembersInjector.
 */
public class PublishPresenter extends BasePresenter<ReportContract.ReportModel, ReportContract.ReportView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public PublishPresenter(ReportContract.ReportModel model, ReportContract.ReportView rootView) {
        super(model, rootView);
    }

    /**
     * On success the comment lists listening for event 10 reload and the page closes.
     */
    public void publishContent(String gameId, int type, String content) {
        mModel.submitReport(gameId, type, content)
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                            EventBusManager.getInstance().post(new EventBusEntity(10));
                            mRootView.killMyself();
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
