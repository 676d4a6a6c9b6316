/*
 * Lists rebate records page by page and cancels single records. Both requests run on the io
 * scheduler with up to three retries two seconds apart, and they send errors to the injected
 * RxErrorHandler. A successful cancel is announced through EventBusManager rather than handed to
 * the view. The list keeps its next page in pageIndex, which moves forward only on a response with
 * code 1.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.RebateRecordContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.RebateApplyEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RecordListPresenter extends BasePresenter<RebateRecordContract.RebateRecordModel, RebateRecordContract.RebateRecordView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;
    /**
     * The next page to ask for, starting at 1. If two load-more calls are made before either
     * answers, both send the same page, since the counter changes only in onNext.
     */
    private int pageIndex = 1;

    public RecordListPresenter(RebateRecordContract.RebateRecordModel model, RebateRecordContract.RebateRecordView rootView) {
        super(model, rootView);
    }

    /**
     * The server message is always shown. For code 1, an EventBusEntity with value 0 is posted;
     * for any other code nothing is posted.
     */
    public void deleteRebateRecord(String orderId, String rebateId) {
        mModel.cancelRebate(orderId, rebateId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showMessage(response.msg);
                        if (response.code == 1) {
                            EventBusManager.getInstance().post(new EventBusEntity(0));
                        }
                    }
                });
    }

    public void loadRecordList(String keyword, boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        // The page size is fixed at 10 here. pageIndex advances only when a page loads
        // successfully, so a failed page is requested again on load-more.
        mModel.loadRebateRecords(keyword, pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView, isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RebateApplyEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RebateApplyEntity>> response) {
                        // Any code other than 1 reaches the view as an empty page. For example, a
                        // refresh answered with an error code passes an empty list with isRefresh
                        // true and leaves pageIndex at 1.
                        if (response.code != 1) {
                            mRootView.showRebateRecords(new ArrayList<>(), isRefresh);
                        } else {
                            pageIndex++;
                            mRootView.showRebateRecords(response.data, isRefresh);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
