/*
 * Gives an already constructed CollectionGamePresenter its application, app manager, image loader
 * and error handler, each through its own static setter that assigns the field directly. The
 * factory invokes them after construction, but they do not depend on one another. A repeat call
 * overwrites the value.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionGamePresenter_MembersInjector {
    public static void injectApplication(CollectionGamePresenter instance, Application application) {
        // Writing the field from this class relies on its being visible inside the package.
        instance.application = application;
    }

    public static void injectAppManager(CollectionGamePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(CollectionGamePresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(CollectionGamePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
