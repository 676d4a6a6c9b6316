/*
 * Four static setters that fill the mApplication, mAppManager, mImageLoader and mErrorHandler
 * fields of a ReviewPresenter after construction. ReviewPresenterFactory calls each one once per
 * presenter, error handler first. Every setter overwrites only its own field and stores null
 * unchecked.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewPresenterMembersInjector {
    public static void injectApplication(ReviewPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(ReviewPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(ReviewPresenter instance, ImageLoader2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }
    
    public static void injectErrorHandler(ReviewPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
