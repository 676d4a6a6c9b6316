/*
 * Loads browsing records page by page for a list view, keeping the next page number in pageIndex
 * between calls. loadFooterPrints(true) restarts at page 1, and false continues from the stored
 * page. The request runs on the io scheduler with retries, and errors go to the RxErrorHandler.
 * Only a code-1 response advances the counter and reaches showFooterPrints with the refresh flag.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FooterPrintEntity;
import com.lanviza.www.mvp.user.FooterPrintContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FooterPrintPresenter extends BasePresenter<FooterPrintContract.Model, FooterPrintContract.View2> {

    RxErrorHandler errorHandler;

    AppManager appManager;

    ImageLoader2 imageLoader;

    Application application;

    /**
     * Next page to request: it starts at 1, a refresh resets it, and only a code-1 response moves
     * it.
     */
    private int pageIndex = 1;

    public FooterPrintPresenter(FooterPrintContract.Model model, FooterPrintContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadFooterPrints(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        // The current page is sent and the counter advances only once that page is shown, e.g.
        // refresh sends page 1 and leaves pageIndex at 2 on success. A failed request keeps the
        // counter, so a later load-more asks for the same page again.
        final int page = pageIndex;
        mModel.getFooterPrints(page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applyListSchedulers(mRootView, refresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FooterPrintEntity>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<FooterPrintEntity> baseResponse) {
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse<FooterPrintEntity> baseResponse) {
                        // A reply with any other code leaves pageIndex unchanged and shows
                        // nothing.
                        if (baseResponse.code == 1) {
                            // Set from the page this request sent rather than incremented, so a
                            // reply arriving after a refresh reset still gives page + 1, e.g. page
                            // 2 gives 3.
                            pageIndex = page + 1;
                            mRootView.showFooterPrints(baseResponse.data, refresh);
                        }
                    }

                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four collaborator references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
