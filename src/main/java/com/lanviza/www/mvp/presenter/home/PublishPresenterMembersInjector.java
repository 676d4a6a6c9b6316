/*
 * Four static setters that place the application, app manager, image loader and RxErrorHandler
 * into package-visible fields of an existing PublishPresenter. PublishPresenterFactory invokes
 * them right after the constructor. Each one touches a single field, so a repeat call just
 * replaces the earlier value.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishPresenterMembersInjector {
    public static void injectApplication(PublishPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(PublishPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(PublishPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(PublishPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
