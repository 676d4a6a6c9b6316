/*
 * A presenter for a placeholder model and view that sends no requests of its own; its four fields
 * are set by the factory after construction and cleared on destroy.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.mvp.contract.PlaceholderContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RebateChildPresenter extends BasePresenter<PlaceholderContract.PlaceholderModel, PlaceholderContract.PlaceholderView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public RebateChildPresenter(PlaceholderContract.PlaceholderModel model, PlaceholderContract.PlaceholderView rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the four injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
