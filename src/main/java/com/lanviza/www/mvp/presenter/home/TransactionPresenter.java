/*
 * Lists trades for a game, page by page. loadTransactions sends the current page with
 * CommonConstants.PAGE_SIZE on the io scheduler, retries up to 3 times 2 seconds apart, and binds
 * to the view; the view then gets either the page data or an empty list, together with the
 * pull-down flag. The page counter is reset by a pull-down and advanced only when a page arrives.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.TransactionContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TransactionPresenter extends BasePresenter<TransactionContract.TransactionModel2, TransactionContract.TransactionView> {
    /**
     * mErrorHandler must be set before loadTransactions runs, because the subscriber is built with
     * it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    /**
     * Next page to request; starts at 1.
     */
    private int page = 1;

    public TransactionPresenter(TransactionContract.TransactionModel2 model, TransactionContract.TransactionView rootView) {

        super(model, rootView);
    }

    /**
     * 加载交易列表
     * @param gameId
     */
    public void loadTransactions(String gameId,final boolean isPullDown) {

        if (isPullDown)
            page = 1;

        // The current page is sent, so the first call sends 1 and the next sends 2. The counter
        // advances only when a page arrives, so a failed page is asked for again.
        mModel.loadTransactions(gameId,page, CommonConstants.PAGE_SIZE).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mView,isPullDown))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TransactionEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<TransactionEntity>> entity) {

                        if (entity.code != 1) {

                            // A code other than 1 shows an empty list, with no message, and does
                            // not advance the counter.
                            mView.showTransactions(new ArrayList<TransactionEntity>(), isPullDown);
                        } else {

                            page++;
                            mView.showTransactions(entity.data, isPullDown);
                        }
                    }
                });
    }

    /**
     * Base teardown runs first, then the injected references are cleared.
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
