/*
 * Loads gift packages page by page for a list view, keeping the next page number in pageIndex
 * between calls. loadGiftPackages(true) restarts at page 1, and false continues from the stored
 * page. The request runs on the io scheduler with retries, and errors go to the RxErrorHandler.
 * Every response advances the counter and is passed with the refresh flag to showGiftPackages,
 * whatever its code.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GiftPackageEntity;
import com.lanviza.www.mvp.user.GiftPackageContract;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GiftPackagePresenter extends BasePresenter<GiftPackageContract.Model, GiftPackageContract.View2> {

    RxErrorHandler errorHandler;

    AppManager appManager;

    ImageLoader2 imageLoader;

    Application application;

    /**
     * Next page to request: it starts at 1, a refresh resets it, and it moves on only in onNext.
     */
    private int pageIndex = 1;

    public GiftPackagePresenter(GiftPackageContract.Model model, GiftPackageContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadGiftPackages(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        // The current page is sent and the counter advances only once that page arrives, e.g. refresh
        // sends page 1 and leaves pageIndex at 2 on success. A failed page is requested again next time.
        final int page = pageIndex;
        mModel.getGiftPackages(page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applyListSchedulers(mRootView, refresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GiftPackageEntity>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<GiftPackageEntity>> baseResponse) {
                        // Set from the page this request sent, not incremented, so a reply that
                        // lands after a refresh reset still gives page + 1, e.g. page 3 gives 4.
                        pageIndex = page + 1;
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse<List<GiftPackageEntity>> baseResponse) {
                        // The data goes to the view for every response, since no response code is
                        // checked.
                        mRootView.showGiftPackages(baseResponse.data, refresh);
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
