/*
 * Sets the error handler, application, image loader and app manager fields of an existing
 * AnswerPresenter, one static method per field. The factory calls these right after construction.
 * Each call replaces the previous value without any checks.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerPresenter_MembersInjector {
    public static void injectApplication(AnswerPresenter instance, Application application) {
        // The field is written directly from another class, so it must be visible within this
        // package.
        instance.application = application;
    }

    public static void injectAppManager(AnswerPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AnswerPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(AnswerPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
