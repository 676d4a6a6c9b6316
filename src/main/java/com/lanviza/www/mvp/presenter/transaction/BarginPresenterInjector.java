/*
 * Static field setters used by BarginPresenterFactory to give a freshly built BarginPresenter its
 * error handler, Application, image loader and AppManager after construction.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BarginPresenterInjector {
    /**
     * Direct field assignment, which relies on the field being reachable from this package; a
     * repeated call replaces the previous value.
     */
    public static void injectErrorHandler(BarginPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(BarginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BarginPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BarginPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
