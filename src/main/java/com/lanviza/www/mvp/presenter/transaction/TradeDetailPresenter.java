/*
 * Loads one trade's details by scene id and lets the user collect that trade. Both requests run on
 * the IO scheduler, retry three times two seconds apart, and send errors to the injected
 * RxErrorHandler. Only a response with code 1 delivers data to the view. The four injected fields
 * are cleared in onDestroy.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.trade.TradeDetailContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.TradeDetailEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TradeDetailPresenter extends BasePresenter<TradeDetailContract.TradeDetailModel2, TradeDetailContract.TradeDetailView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public TradeDetailPresenter(TradeDetailContract.TradeDetailModel2 model, TradeDetailContract.TradeDetailView rootView) {
        super(model, rootView);
    }

    public void loadTradeDetail(String sceneId) {
        mModel.loadTradeDetail(sceneId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TradeDetailEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TradeDetailEntity> response) {
                        // A failure code is dropped silently here: no message is shown and the
                        // view is not called.
                        if (response.code == 1) {
                            mRootView.showTradeDetail(response.data);
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        // The injected collaborators are released only after the base class has done its own
        // cleanup.
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 收藏交易
     */
    public void collectTrade(String sceneId) {
        mModel.collectTrade(sceneId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionResultEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionResultEntity> response) {
                        // Unlike loadTradeDetail, the server message is shown for every collect
                        // response, and the result follows only for code 1.
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                            mRootView.showCollectionResult(response.data);
                        }
                    }
                });

    }
}
