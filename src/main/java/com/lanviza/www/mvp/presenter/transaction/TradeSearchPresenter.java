/*
 * Runs paged trade searches and loads the footprint list through the footprint model. Each network
 * call runs on the io scheduler and is retried with a delay. Each call is bound to the view and
 * finished in an ErrorHandleSubscriber that uses the injected errorHandler, so that field must be
 * set before any load starts. The pageIndex field is shared across searchTrades calls.
 * loadFootprints re-reads the search results already held by the view's adapter and hands them
 * back to the view.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.app.ErrorConsumers;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.trade.FootprintContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FooterPrintEntity;
import com.lanviza.www.mvp.entity.SearchResultEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TradeSearchPresenter extends BasePresenter<FootprintContract.FootprintModel, FootprintContract.FootprintView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    /**
     * Next page to request; starts at 1 and is advanced only after a search call succeeds.
     */
    private int pageIndex = 1;


    public TradeSearchPresenter(FootprintContract.FootprintModel model, FootprintContract.FootprintView rootView) {
        super(model, rootView);
    }

    /**
     * A pull refreshes from page 1. Otherwise the next page is requested. For example, a
     * successful pull asks for page 1 and sets pageIndex to 2; a following load-more asks for page
     * 2 and, if it fails, leaves pageIndex at 2.
     */
    public void searchTrades(String keyWrods, boolean isPull) {
        if (isPull) {
            pageIndex = 1;
        }
        // The current page is sent and the counter advances only on success, so a failed load is
        // requested again on the next call.
        final int page = pageIndex;
        mModel.loadSearchResults(keyWrods, page, CommonConstants.pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView, isPull))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber receives Object, so the response is cast unchecked to the
                        // search response type.
                        handleResponse((BaseResponse<List<SearchResultEntity>>) o);
                    }

                    public void handleResponse(BaseResponse<List<SearchResultEntity>> result) {
                        // A non-success code still calls the view with an empty list, so the view
                        // receives a result for every finished request.
                        if (result.code != 1) {
                            mRootView.appendSearchResults(new ArrayList<>(), isPull);
                        } else {
                            // Set from the captured page rather than incremented, so pageIndex
                            // becomes one past the page that actually loaded.
                            pageIndex = page + 1;
                            mRootView.appendSearchResults(result.data, isPull);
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

    /**
     * Always asks for the first page of footprints with the standard page size; there is no paging
     * state for this list.
     */
    public void loadFootprint() {
        mModel.loadFootprints(1, CommonConstants.pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleFootprintResponse((BaseResponse<FooterPrintEntity>) o);
                    }

                    public void handleFootprintResponse(BaseResponse<FooterPrintEntity> result) {
                        // Responses with any code other than 1 are dropped without telling the
                        // view.
                        if (result.code == 1) {
                            mRootView.showFootprints(result.data);
                        }
                    }
                });

    }

    /**
     * Emits the adapter's current search results once; this runs on the thread the Observable is
     * subscribed on.
     */
    private void queryFootprints(ObservableEmitter<List> emitter) throws Exception {
        emitter.onNext(mRootView.getAdapter().getSearchResults());
    }

    private void showFootprints(List entities) throws Exception {
        mRootView.showSearchResults(entities);
    }

    /**
     * Reads the list on the io scheduler and delivers it on the main thread. Any exception from
     * either step goes to the shared error consumer.
     */
    public void loadFootprints() {
        Observable.<List>create(emitter -> queryFootprints(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entities -> showFootprints(entities), ErrorConsumers.errorConsumer());
    }
}
