/*
 * Assigns the application, app manager, image loader and error handler fields of an existing
 * CollectionProductPresenter, one static method each. The factory runs them straight after
 * construction, yet they are independent of order. Each call replaces the stored value and checks
 * nothing.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionProductPresenter_MembersInjector {
    public static void injectApplication(CollectionProductPresenter instance, Application application) {
        // The assignment reaches into CollectionProductPresenter, so the field must be non-private
        // and visible to this package.
        instance.application = application;
    }

    public static void injectAppManager(CollectionProductPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(CollectionProductPresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(CollectionProductPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
