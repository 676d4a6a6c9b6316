/*
 * Writes one field each of an existing AskPresenter: application, app manager, image loader or
 * error handler. The methods are independent, so the order of calls does not matter. A second call
 * simply overwrites the value.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AskPresenter_MembersInjector  {
    public static void injectApplication(AskPresenter instance, Application application) {
        // Direct field access means the field cannot be private to AskPresenter.
        instance.application = application;
    }

    public static void injectAppManager(AskPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AskPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(AskPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
