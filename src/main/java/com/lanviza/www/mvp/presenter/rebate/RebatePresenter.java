/*
 * A presenter over a blank model and view with no request methods; it only holds four fields
 * filled in by its factory and clears them when destroyed.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.mvp.contract.BlankContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RebatePresenter extends BasePresenter<BlankContract.BlankModel, BlankContract.BlankView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public RebatePresenter(BlankContract.BlankModel model, BlankContract.BlankView rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base teardown before the injected fields are nulled.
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
