/*
 * Static setters that fill the mApplication, mAppManager, mImageLoader and mErrorHandler fields of
 * a constructed QuestionDetailPresenter. QuestionDetailPresenterFactory calls all four after
 * construction. Each setter writes just one field, and arguments, null included, are stored
 * without any check.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionDetailPresenterMembersInjector {
    public static void injectApplication(QuestionDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectAppManager(QuestionDetailPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectImageLoader(QuestionDetailPresenter instance, ImageLoader2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectErrorHandler(QuestionDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
