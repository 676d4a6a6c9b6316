/*
 * Submits a bargain for a scene with a price and a remark, then closes the view when the server
 * accepts it. The request runs on the IO scheduler and errors go to the injected RxErrorHandler.
 * The four injected fields are released in onDestroy after the base cleanup.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.trade.TradeSubmitContract;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BarginPresenter extends BasePresenter<TradeSubmitContract.TradeSubmitModel, TradeSubmitContract.TradeSubmitView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public BarginPresenter(TradeSubmitContract.TradeSubmitModel model, TradeSubmitContract.TradeSubmitView rootView) {
        super(model, rootView);
    }

    /**
     * 提交竞价信息
     */
    public void submitBargain(String sceneId, String price, String remark) {
        mModel.submitTrade(sceneId, price, remark)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Shown for every response; killMyself() runs only when code is 1.
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                            // This runs after showMessage, so the message call is always made
                            // before the view is asked to close.
                            mRootView.killMyself();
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
}
