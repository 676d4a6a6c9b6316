/*
 * Static setters that copy the application, app manager, image loader and RxErrorHandler into
 * package-visible fields of an already built BTHallPresenter; each overwrites only its own field,
 * so order does not matter and a null argument is stored unchecked.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BTHallPresenterMembersInjector {
    public static void injectApplication(BTHallPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(BTHallPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(BTHallPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(BTHallPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
