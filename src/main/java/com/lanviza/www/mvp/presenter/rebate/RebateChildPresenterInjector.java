package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for RebateChildPresenter's package-private fields. The class must share the
 * presenter's package.
 */
public final class RebateChildPresenterInjector {
    /**
     * Injecting instances for property of RebateChildPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectApplication(RebateChildPresenter object, Application propertyName) {
        // Direct assignment with no checks. A null argument is stored as is.
        object.application = propertyName;
    }

    /**
     * Injecting instances for property of RebateChildPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectAppManager(RebateChildPresenter object, AppManager propertyName) {
        object.appManager = propertyName;
    }

    /**
     * Injecting instances for property of RebateChildPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectImageLoader(RebateChildPresenter object, ImageLoader2 propertyName) {
        object.imageLoader = propertyName;
    }

    /**
     * Injecting instances for property of RebateChildPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectErrorHandler(RebateChildPresenter object, RxErrorHandler propertyName) {
        // This handler is the one any subscriber in this presenter would receive.
        object.errorHandler = propertyName;
    }
}
