/*
 * Loads a paged transaction list for a game, filtered by type and status. The results go to the
 * view, and a page counter is kept across calls. Requests run on the io scheduler with delayed
 * retries, are bound to the view, and report errors through the injected errorHandler.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.trade.TransactionListContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TransactionPresenter extends BasePresenter<TransactionListContract.TransactionListModel, TransactionListContract.TransactionListView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    /**
     * Next page to request; reset by a pull and advanced only after a successful response.
     */
    private int pageIndex = 1;

    public TransactionPresenter(TransactionListContract.TransactionListModel model, TransactionListContract.TransactionListView rootView) {
        super(model, rootView);
    }

    /**
     * Pull sets the page back to 1; e.g. pull, more, more requests pages 1, 2, 3. Only a successful
     * response advances the page.
     */
    public void loadTransactions(String gameId, int type, int status, boolean isPull) {
        if (isPull) {
            pageIndex = 1;
        }
        // The page is read when the request is built, so the value sent is whatever pageIndex
        // holds at call time.
        mModel.loadTransactionList(gameId, type, status, pageIndex, CommonConstants.pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView, isPull))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<List<TransactionEntity>>) o);
                    }

                    public void handleResponse(BaseResponse<List<TransactionEntity>> response) {
                        if (response.code != 1) {
                            // A failed code still reaches the view as an empty list, so the view
                            // receives a result for every finished request.
                            mRootView.showTransactionList(new ArrayList<>(), isPull);
                        } else {
                            // Incremented in place, so a load-more after a failure asks for the
                            // same page again.
                            pageIndex++;
                            mRootView.showTransactionList(response.data, isPull);
                        }
                    }
                });


    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then clears the four injected references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
