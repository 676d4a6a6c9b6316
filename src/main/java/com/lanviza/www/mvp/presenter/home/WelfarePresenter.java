/*
 * Loads a game's welfare data and claims a single reward for a list position. Both calls run on
 * the io scheduler, retry up to 3 times 2 seconds apart, and use the single-argument bindView form
 * with the view. A response code of 1 passes the data to the view; any other code shows the server
 * message. Request errors go to the RxErrorHandler. No state is kept between calls.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.WelfareContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ReceiveEntity;
import com.lanviza.www.mvp.entity.WealFareEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 *
 * 福利中心表现层
 */
public class WelfarePresenter extends BasePresenter<WelfareContract.WelfareModel2,WelfareContract.WelfareView> {
    /**
     * Not assigned in this class; mErrorHandler has to be set before either request method runs,
     * since each subscriber is built with it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public WelfarePresenter(WelfareContract.WelfareModel2 model, WelfareContract.WelfareView rootView) {

        super(model, rootView);
    }

    /**
     * 根据游戏id加载游戏福利
     * @param gameId
     */
    public void loadWelfare(String gameId) {

        // The whole welfare set for gameId comes in one response, with no paging.
        mModel.loadWelfare(gameId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WealFareEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<WealFareEntity> entity) {

                        if (entity.code != 1) {

                            mView.showMessage(entity.msg);
                        } else {

                            mView.showWelfare(entity.data);
                        }
                    }
                });
    }

    /**
     * 领取福利
     * @param giftId
     * @param position
     */
    public void receiveReward(String giftId, final int position) {

        // Only giftId is sent; position stays local and goes back to the view with the result.
        mModel.receiveWelfare(giftId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReceiveEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ReceiveEntity> entity) {

                        if (entity.code != 1) {

                            mView.showMessage(entity.msg);
                        } else {

                            // On success the view gets the claim result together with the
                            // position, so it can update that one row.
                            mView.showReceiveResult(entity.data,position);
                        }
                    }
                });
    }

    /**
     * Base teardown runs first, then the four service references are dropped.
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
