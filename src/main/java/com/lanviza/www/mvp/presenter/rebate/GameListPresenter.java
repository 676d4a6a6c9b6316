package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.ApplyContract;
import com.lanviza.www.mvp.entity.ApplyEntity;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for a paged game list. The page counter lives here, so one instance must serve one
 * list screen.
 */
public class GameListPresenter extends BasePresenter<ApplyContract.ApplyModel, ApplyContract.ApplyView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;
    /**
     * Next page to request, 1-based. It is reset to 1 on refresh and advanced per page received.
     */
    private int pageIndex = 1;

    public GameListPresenter(ApplyContract.ApplyModel model, ApplyContract.ApplyView rootView) {
        super(model, rootView);
    }

    public void loadGameList(String keywords, boolean isRefresh) {
        // The current page is sent and the counter advances only when that page arrives, so a
        // failed page is asked for again on the next load-more.
        if (isRefresh) pageIndex = 1;
        // With isRefresh true this sends page 1 and, once it arrives, leaves pageIndex at 2.
        // Without isRefresh, after three successful calls the pages sent are 1, 2, 3.
        mModel.loadApplies(keywords, pageIndex, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView, isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ApplyEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ApplyEntity>> response) {
                        // A non-1 code still reaches the view, as an empty list, so refresh or
                        // load-more state can end without an error path.
                        if (response.code != 1) {
                            mRootView.showApplies(new ArrayList<>(), isRefresh);
                        } else {
                            pageIndex++;
                            mRootView.showApplies(response.data, isRefresh);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy(). A request still in flight must not depend on
        // them once the view is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
