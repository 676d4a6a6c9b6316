/*
 * Fills the four shared fields of an existing BindPhonePresenter by direct assignment, one static
 * method per field. The factory calls all four after construction, but the methods work in any
 * order. Each call replaces the previous value without any checks.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenter_MembersInjector  {
    public static void injectApplication(BindPhonePresenter instance, Application application) {
        // The field is assigned from outside its class, which requires package or wider visibility
        // on BindPhonePresenter.
        instance.application = application;
    }

    public static void injectAppManager(BindPhonePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(BindPhonePresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(BindPhonePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
