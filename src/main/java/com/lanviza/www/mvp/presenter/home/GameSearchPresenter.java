/*
 * Runs a game search screen: searchGames pages through results from SearchModel, and
 * startSearchStream shows again whatever results the view's search adapter already holds. Paged
 * requests run on the io scheduler, are retried up to three times two seconds apart, and send
 * errors to rxErrorHandler; only searchGames uses the page field. The stream reads the adapter on
 * an io thread, switches to the main thread to show the list, and sends errors to
 * ErrorConsumers.errorConsumer().
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.app.ErrorConsumers;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.SearchContract;
import com.lanviza.www.mvp.entity.BaseResponse;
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

public class GameSearchPresenter extends BasePresenter<SearchContract.SearchModel, SearchContract.SearchView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    /**
     * Next page number for searchGames. A refresh resets it to 1, and each successful page adds
     * one.
     */
    private int page;

    public GameSearchPresenter(SearchContract.SearchModel model, SearchContract.SearchView rootView) {
        super(model, rootView);
    }

    /**
     * Example: a refresh search sends page 1, the next two load-more calls send pages 2 and 3.
     * The counter advances only when a page arrives, so a failed page is asked for again.
     */
    public void searchGames(String keyword, boolean refresh) {
        if (refresh) page = 1;
        mModel.searchGames(keyword, page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView, refresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchResultEntity>>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<SearchResultEntity>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<SearchResultEntity>> listBaseResponse) {
                        if (listBaseResponse.code != 1) {
                            // A non-1 code still yields an empty page with the same refresh flag,
                            // and page is not advanced.
                            mRootView.showResultsPage(new ArrayList(), refresh);
                        } else {
                            page++;
                            mRootView.showResultsPage(listBaseResponse.data, refresh);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Emits a single list and never completes. The list comes from the view's adapter, so no
     * network request is made.
     */
    public void startSearchStream() {
        Observable.create((ObservableEmitter<List<SearchResultEntity>> emitter) -> emitSearchHistory(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSearchResults,
                        ErrorConsumers.errorConsumer());
    }

    /**
     * Because of subscribeOn, this runs on an io thread, so getSearchAdapter and getSearchResults
     * are called off the main thread.
     */
    private void emitSearchHistory(ObservableEmitter<List<SearchResultEntity>> emitter) throws Exception {
        emitter.onNext(mRootView.getSearchAdapter().getSearchResults());
    }

    /**
     * Because of observeOn, this runs on the main thread and passes the list unchanged to
     * showResults.
     */
    private void showSearchResults(List<SearchResultEntity> results) throws Exception {
        mRootView.showResults(results);
    }
}
