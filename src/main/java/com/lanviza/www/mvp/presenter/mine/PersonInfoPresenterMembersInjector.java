/*
 * Static setters that write the four framework fields of a PersonInfoPresenter.
 * PersonInfoPresenterFactory calls them right after construction, so they hold nothing earlier.
 * Each setter replaces its field with the argument it is given, null included.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonInfoPresenterMembersInjector {

    public static void injectApplication(PersonInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(
            PersonInfoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(
            PersonInfoPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(
            PersonInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
