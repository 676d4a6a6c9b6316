/*
 * Static setters that write the application, app manager, image loader and RxErrorHandler into the
 * mApplication, mAppManager, mImageLoader and mErrorHandler fields of a RebatePresenter that
 * already exists. RebatePresenterFactory calls them in turn, and each one overwrites its field
 * with no null check.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RebatePresenterMembersInjector {
    public static void injectApplication(RebatePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(RebatePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(RebatePresenter instance, ImageLoader2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(RebatePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
