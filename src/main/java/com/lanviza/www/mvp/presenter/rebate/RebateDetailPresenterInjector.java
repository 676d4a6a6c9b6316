package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for RebateDetailPresenter's package-private fields. The class must stay in the
 * presenter's package.
 */
public final class RebateDetailPresenterInjector {
    /**
     * Injecting instances for property of RebateDetailPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectApplication(RebateDetailPresenter object, Application propertyName) {
        // Direct assignment with no checks. A null argument is stored as is.
        object.application = propertyName;
    }

    /**
     * Injecting instances for property of RebateDetailPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectAppManager(RebateDetailPresenter object, AppManager propertyName) {
        object.appManager = propertyName;
    }

    /**
     * Injecting instances for property of RebateDetailPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectImageLoader(RebateDetailPresenter object, ImageLoader2 propertyName) {
        object.imageLoader = propertyName;
    }

    /**
     * Injecting instances for property of RebateDetailPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectErrorHandler(RebateDetailPresenter object, RxErrorHandler propertyName) {
        // The subscribers in fetchRebateDetail, submitRebate and fetchRebateInfo are created with
        // this handler.
        object.errorHandler = propertyName;
    }
}
