/*
 * Holds a blank model and view pair and makes no requests of its own: it keeps the error handler,
 * application, image loader and app manager fields and clears them in onDestroy, after the base
 * teardown has run.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.mvp.contract.BlankContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RebatePresenter extends BasePresenter<BlankContract.BlankModel, BlankContract.BlankView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public RebatePresenter(BlankContract.BlankModel model, BlankContract.BlankView rootView) {

        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
