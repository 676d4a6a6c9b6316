/*
 * Backs the user's list of published trades: it loads the list page by page, cancels a trade and
 * queries a trade's result. pageIndex is the only state shared between calls. A refresh resets it
 * to 1, and only a response with code 1 moves it forward. Each request runs on the IO scheduler
 * with three retries two seconds apart, and errors go to the injected RxErrorHandler.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.trade.MyReleaseContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.MyReleaseEntity;
import com.lanviza.www.mvp.entity.TradeResultEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyPublishListPresenter extends BasePresenter<MyReleaseContract.MyReleaseModel, MyReleaseContract.MyReleaseView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    private int pageIndex = 1;

    public MyPublishListPresenter(MyReleaseContract.MyReleaseModel model, MyReleaseContract.MyReleaseView rootView) {
        super(model, rootView);
    }

    /**
     * 加载我的发布列表
     */
    public void loadPublishList(int type, boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        // pageIndex moves on only when the page loads, so a failed page is requested again by the
        // next load.
        final int page = pageIndex;
        // The captured page, not the field, is sent, so the value that advances pageIndex below is
        // the page actually requested.
        mModel.loadMyReleases(type, page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applyRefreshSchedulers(mRootView, isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyReleaseEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyReleaseEntity>> response) {
                        if (response.code != 1) {
                            // On a failure code the view gets an empty list with the same
                            // isRefresh flag, and pageIndex is left as it was, for example still 3
                            // if pages 1 and 2 had loaded.
                            mRootView.showMyReleases(new ArrayList<>(), isRefresh);
                        } else {
                            pageIndex = page + 1;
                            mRootView.showMyReleases(response.data, isRefresh);
                        }
                    }
                });
    }

    /**
     * 取消交易
     */
    public void cancelPublish(String tradeId, final int position) {
        mModel.cancelTrade(tradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The message is shown for every cancel response, success or not.
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                             // A successful cancel is not applied to the view here; instead an
                             // EventBusEntity built with 9 is posted through EventBusManager for
                             // its subscribers.
                             EventBusManager.getInstance().post(new EventBusEntity(9));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 查询交易结果
     */
    public void queryTradeResult(String tradeId, final int position) {
        mModel.loadTradeResult(tradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TradeResultEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TradeResultEntity> response) {
                        // A failure only shows the server message, and the view's result method is
                        // not called.
                        if (response.code != 1) {
                            mRootView.showMessage(response.msg);
                        } else {
                            // position is passed back unchanged alongside the result data.
                            mRootView.showTradeResult(response.data, position);
                        }
                    }

                });
    }

}
