/*
 * Static setters that store the application, app manager, image loader and RxErrorHandler in the
 * mApplication, mAppManager, mImageLoader and mErrorHandler fields of an existing
 * ReplyMeActivityPresenter. ReplyMeActivityPresenterFactory calls all four right after
 * construction. A second call to any of them simply replaces the stored value.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplyMeActivityPresenterMembersInjector {
    public static void injectApplication(ReplyMeActivityPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(ReplyMeActivityPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(ReplyMeActivityPresenter instance, ImageLoader2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(ReplyMeActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
