/*
 * Static setters that write the four framework fields straight into a MyCommentPresenter.
 * MyCommentPresenterFactory calls them right after construction, so the fields are empty until
 * then. Each setter overwrites its field with whatever it receives, null included.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCommentPresenterMembersInjector {

    public static void injectApplication(MyCommentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(
            MyCommentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(
            MyCommentPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(
            MyCommentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
