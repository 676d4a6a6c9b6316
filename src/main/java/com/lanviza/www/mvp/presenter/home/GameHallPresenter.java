/*
 * Feeds a game filter screen with two independent results fetched through GameFilterModel: the
 * category list and the filter options. Both requests run on the io scheduler, are retried up to
 * three times two seconds apart, and send lasting errors to rxErrorHandler. The two load methods
 * share no state, so they can be called in either order.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.GameFilterContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.GameFilterEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameHallPresenter extends BasePresenter<GameFilterContract.GameFilterModel, GameFilterContract.GameFilterView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public GameHallPresenter(GameFilterContract.GameFilterModel model, GameFilterContract.GameFilterView rootView) {
        super(model, rootView);
    }

    /**
     * Releases the collaborator references after the base teardown.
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
     * A non-1 code shows an empty category list rather than nothing, so every delivered response
     * reaches showCategories.
     */
    public void loadCategories() {
        mModel.loadCategories()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CategoryBean>>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<CategoryBean>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<CategoryBean>> listBaseResponse) {
                        if (listBaseResponse.code != 1) {
                            mRootView.showCategories(new ArrayList<>());
                        } else {
                            mRootView.showCategories(listBaseResponse.data);
                        }
                    }
                });
    }

    /**
     * Unlike loadCategories, a non-1 code here leaves the view untouched: no empty filter object
     * and no message.
     */
    public void loadFilters() {
        mModel.loadFilters()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GameFilterEntity>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<GameFilterEntity> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<GameFilterEntity> listBaseResponse) {
                        if (listBaseResponse.code == 1) {
                            mRootView.showFilters(listBaseResponse.data);
                        }
                    }
                });
    }
}
