package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.mvp.contract.feature.EmptyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the open-service screen, with no requests of its own; it only holds dependencies
 * and clears them in onDestroy().
 */
public class OpenServicePresenter extends BasePresenter<EmptyContract.EmptyModel, EmptyContract.EmptyView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public OpenServicePresenter(EmptyContract.EmptyModel model, EmptyContract.EmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
