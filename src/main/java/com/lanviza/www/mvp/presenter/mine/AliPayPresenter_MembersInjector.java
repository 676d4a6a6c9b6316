/*
 * Sets the four shared collaborators on an AliPayPresenter that already exists by writing its
 * fields directly. Each static method touches one field, the methods can run in any order, and a
 * repeat call overwrites the earlier value.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AliPayPresenter_MembersInjector  {
    /**
     * Nothing is checked, so a null argument is stored as it is.
     */
    public static void injectApplication(AliPayPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(AliPayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AliPayPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(AliPayPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
