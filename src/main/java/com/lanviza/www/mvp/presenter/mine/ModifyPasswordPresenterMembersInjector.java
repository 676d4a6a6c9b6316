/*
 * Writes a ModifyPasswordPresenter's error handler, Application, image loader and AppManager
 * fields directly, one static method per field, with no validation. ModifyPasswordPresenterFactory
 * invokes them in that order after construction.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ModifyPasswordPresenterMembersInjector {
  public static void injectErrorHandler(ModifyPasswordPresenter instance,
                                        RxErrorHandler errorHandler) {
    // A null argument is stored as is, and calling again simply overwrites the field.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ModifyPasswordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ModifyPasswordPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ModifyPasswordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
