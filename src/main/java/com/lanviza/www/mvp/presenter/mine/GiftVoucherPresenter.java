/*
 * Loads the user's gift vouchers page by page from the model and hands each page to the view,
 * keeping the next page number in pageIndex. Each request runs on the IO scheduler, is retried
 * through RetryWithDelay and is composed with RxTransformers.bindLifecycle using the view and the
 * refresh flag. Transport errors that outlast the retries go to the RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.VoucherEntity;
import com.lanviza.www.mvp.user.VoucherContract;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GiftVoucherPresenter extends BasePresenter<VoucherContract.Model, VoucherContract.View2> {
    RxErrorHandler  errorHandler;
    AppManager      appManager;
    ImageLoader2     imageLoader;
    Application     application;

    /**
     * Next page to request, starting at 1; a refresh resets it, and it moves forward once for each
     * page delivered.
     */
    private int pageIndex = 1;

    public GiftVoucherPresenter(VoucherContract.Model model,
                                VoucherContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * A refresh resets paging to page 1; a plain load requests the page after the last one loaded.
     */
    public void loadVouchers(boolean pullToRefresh) {
        if (pullToRefresh) pageIndex = 1;
        // The page counter advances only when the request succeeds, so a failed load asks for
        // the same page again next time.
        mModel.getVouchers(pageIndex, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView, pullToRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VoucherEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<VoucherEntity>> data) {
                        // The response code is not checked here, so any delivered response moves
                        // paging forward: after pages 1 and 2 arrive, the next plain load asks for
                        // page 3.
                        pageIndex++;
                        mRootView.showVouchers(data.data, pullToRefresh);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the held references after the base teardown so the presenter keeps no handler or
        // Application alive.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
