/*
 * Puts the application, app manager, image loader and error handler into an existing
 * EditNickNamePresenter, one static method per field, by direct assignment. They run after
 * construction in any order. Each call replaces whatever the field held before.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditNickNamePresenter_MembersInjector  {
    public static void injectApplication(EditNickNamePresenter instance, Application application) {
        // Direct assignment from this class requires the field to be accessible within the
        // package.
        instance.application = application;
    }

    public static void injectAppManager(EditNickNamePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(EditNickNamePresenter instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(EditNickNamePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
