/*
 * Static setters that write the application, app manager, image loader and RxErrorHandler into
 * package-visible fields of a PraisePresenter after it is constructed. PraisePresenterFactory
 * calls all four, error handler first. Each setter overwrites its own field and stores null
 * without any check.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PraisePresenterMembersInjector {
    public static void injectApplication(PraisePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(PraisePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(PraisePresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(PraisePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
