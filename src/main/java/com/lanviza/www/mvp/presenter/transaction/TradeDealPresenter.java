/*
 * Loads the transaction list page by page, with no type filter, keeping the next page to fetch in
 * pageIndex. A refresh resets it to 1. A response with code 1 moves it to the page just loaded
 * plus one and passes the data to the view. Any other code sends the view an empty list and keeps
 * the page. Errors are retried three times, two seconds apart, before reaching the injected
 * RxErrorHandler.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.trade.TransactionContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TradeDealPresenter extends BasePresenter<TransactionContract.TransactionModel2, TransactionContract.TransactionView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    private int pageIndex = 1;

    public TradeDealPresenter(TransactionContract.TransactionModel2 model, TransactionContract.TransactionView rootView) {
        super(model, rootView);
    }

    public void loadTradeDeals(boolean isRefresh) {
        if (isRefresh) {
            pageIndex =1;
        }
        // The page number advances only once the page has loaded, so a failed load-more
        // fetches that page again.
        final int page = pageIndex;
        mModel.loadTransactions(page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applyRefreshSchedulers(mRootView, isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TransactionEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TransactionEntity>> response) {
                        if (response.code != 1) {
                            // A failure code still reaches the view, as an empty list with the
                            // same isRefresh flag.
                            mRootView.showTransactions(new ArrayList<>(), isRefresh);
                        } else {
                            pageIndex = page + 1;
                            mRootView.showTransactions(response.data, isRefresh);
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
