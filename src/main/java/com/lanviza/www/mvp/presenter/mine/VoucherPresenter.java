/*
 * Pages through the user's vouchers for VoucherDaiContract.View2, PAGE_SIZE items at a time,
 * keeping the next page number in pageNum. getVoucherList sends the request on an io thread with
 * retries and binds it to the view's lifecycle together with the refresh flag. Each delivered list
 * goes to showVoucherDai with that same flag, so the view can tell a first page from a later one.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.user.VoucherDaiContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.VoucherDaiEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * Description: 代金券
 * ================================================
 */

public class VoucherPresenter extends BasePresenter<VoucherDaiContract.Model, VoucherDaiContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    /**
     * Next page to request, counted from 1.
     */
    private int pageNum = 1;

    public VoucherPresenter(VoucherDaiContract.Model model, VoucherDaiContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * When refresh is true the list starts again from page 1. Otherwise the next page is
     * requested. Only a response advances the counter; a failed page is asked for again.
     */
    public void getVoucherList(boolean refresh) {
        if (refresh) pageNum = 1;
        mModel.getVoucherDai(pageNum, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.<BaseResponse<List<VoucherDaiEntity>>>bindLifecycle(mRootView, refresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VoucherDaiEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<VoucherDaiEntity>> response) {
                        // Every delivered response advances the page, whatever its code, and its
                        // data goes to the view as it is. Example: a refresh sets pageNum to 1,
                        // the reply moves it to 2, and the next non-refresh call requests page 2.
                        pageNum++;
                        mRootView.showVoucherDai(response.data,refresh);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Releases the injected references after the base teardown. getVoucherList called after
        // this would build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
