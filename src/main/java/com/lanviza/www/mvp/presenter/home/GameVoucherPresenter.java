/*
 * Manages a voucher screen: it pages through vouchers of a given type and redeems single vouchers,
 * both through VoucherModel2. Both requests run on the io scheduler, are retried up to three times
 * two seconds apart, and send errors to rxErrorHandler. The page field holds the next page to
 * request, with ten vouchers per page, and only loadVouchers reads and advances it.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.VoucherContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameVoucherEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameVoucherPresenter extends BasePresenter<VoucherContract.VoucherModel2, VoucherContract.VoucherView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    /**
     * Begins at 1 so an initial non-refresh load asks for page 1; the counter advances only when a
     * page arrives, so a failed page is asked for again.
     */
    private int page = 1;

    public GameVoucherPresenter(VoucherContract.VoucherModel2 model, VoucherContract.VoucherView rootView) {
        super(model, rootView);
    }

    /**
     * Clears the collaborator references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Only the voucher id is sent to useVoucher. The server message is shown first, and on code 1
     * the caller's status is passed back unchanged to showVoucherStatus.
     */
    public void redeemVoucher(String voucherId, int status) {
        mModel.useVoucher(voucherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse voucherBaseResponse) {
                        handleResponse(voucherBaseResponse);
                    }

                    public void handleResponse(BaseResponse voucherBaseResponse) {
                        mRootView.showMessage(voucherBaseResponse.msg);
                        if (voucherBaseResponse.code == 1) {
                            mRootView.showVoucherStatus(status);
                        }
                    }
                });
    }

    public void loadVouchers(String type, boolean refresh) {
        // Reset before the request is built. Example: a refresh requests page 1 and, on success,
        // sets page to 2, so the next load-more requests page 2.
        if (refresh) page = 1;
        mModel.loadVouchers(type, page, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView, refresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GameVoucherEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GameVoucherEntity>> voucherBaseResponse) {
                        handleResponse(voucherBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<GameVoucherEntity>> voucherBaseResponse) {
                        if (voucherBaseResponse.code != 1) {
                            // A failed page shows an empty list with the same refresh flag and
                            // leaves page unchanged.
                            mRootView.showVouchers(new ArrayList(), refresh);
                        } else {
                            page++;
                            mRootView.showVouchers(voucherBaseResponse.data, refresh);
                        }
                    }
                });
    }
}
