/*
 * Loads the user's order list page by page for a given type, keeping the next page number in
 * pageIndex. A refresh restarts at page 1. Each response with code 1 advances pageIndex and hands
 * the orders to the view. Any other code hands the view an empty list and leaves the page
 * unchanged.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.trade.MyOrderContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MyOrderEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyOrderListPresenter extends BasePresenter<MyOrderContract.MyOrderModel2, MyOrderContract.MyOrderView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    private int pageIndex = 1;

    public MyOrderListPresenter(MyOrderContract.MyOrderModel2 model, MyOrderContract.MyOrderView rootView) {
        super(model, rootView);
    }

    public void loadOrderList(int type, boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        // The page only advances once its orders arrive, so a failed page is requested again.
        final int page = pageIndex;
        // PAGE_SIZE sets how many orders one request asks for; errors are retried three times, two
        // seconds apart, before reaching the handler.
        mModel.loadMyOrders(type, page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applyRefreshSchedulers(mRootView, isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyOrderEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyOrderEntity>> response) {
                        if (response.code != 1) {
                            // The view is still called on a failure code, with an empty list and
                            // the same isRefresh flag.
                            mRootView.showMyOrders(new ArrayList<>(), isRefresh);
                        } else {
                            pageIndex = page + 1;
                            mRootView.showMyOrders(response.data, isRefresh);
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
