/*
 * Static setters that assign the four framework fields of a MyGameListPresenter.
 * MyGameListPresenterFactory calls them immediately after construction, so the fields stay unset
 * before that. Each setter overwrites its field unconditionally, null included.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyGameListPresenterMembersInjector {

    public static void injectApplication(MyGameListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(
            MyGameListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(
            MyGameListPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(
            MyGameListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
