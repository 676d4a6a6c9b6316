/*
 * Static setters that write the error handler, Application, image loader and AppManager into an
 * AccountVerifyPresenter's fields. AccountVerifyPresenterFactory calls them right after the
 * presenter is constructed.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountVerifyPresenterInjector {
    /**
     * Assigns the field directly, so the field must be visible from this package; an existing
     * value is simply overwritten.
     */
    public static void injectErrorHandler(AccountVerifyPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(AccountVerifyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountVerifyPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountVerifyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
