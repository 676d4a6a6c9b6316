/*
 * Loads saved games page by page for a list view, keeping the next page number in pageIndex.
 * loadCollectionGames(true) restarts at page 1, and false continues. The request runs on the io
 * scheduler with retries, and errors go to the RxErrorHandler. Every response increments the
 * counter and is passed with the refresh flag to showCollectionGames, whatever its code.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionGameEntity;
import com.lanviza.www.mvp.user.CollectionGameContract;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CollectionGamePresenter extends BasePresenter<CollectionGameContract.Model, CollectionGameContract.View> {

    RxErrorHandler errorHandler;

    AppManager appManager;

    ImageLoader2 imageLoader;

    Application application;

    /**
     * Next page to request: it starts at 1, a refresh resets it, and each response increments it.
     */
    private int pageIndex = 1;

    public CollectionGamePresenter(CollectionGameContract.Model model, CollectionGameContract.View rootView) {
        super(model, rootView);
    }

    public void loadCollectionGames(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        // The current page is sent and the counter advances only when a response arrives, e.g.
        // refresh sends page 1 and then leaves pageIndex at 2. A failed page is asked for again.
        mModel.getCollectionGames(pageIndex, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applyListSchedulers(mRootView, refresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CollectionGameEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CollectionGameEntity>> baseResponse) {
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse<List<CollectionGameEntity>> baseResponse) {
                        // Increments whatever pageIndex holds when the reply arrives, not the page
                        // that was sent. For example, if a refresh resets it to 1 while a page-3
                        // request is pending, that late reply sets it to 2.
                        pageIndex++;
                        // The data goes to the view with no check of the response code.
                        mRootView.showCollectionGames(baseResponse.data, refresh);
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
