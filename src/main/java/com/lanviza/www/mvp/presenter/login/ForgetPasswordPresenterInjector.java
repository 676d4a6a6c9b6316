/*
 * Sets the four field dependencies of ForgetPasswordPresenter, one static method each, by writing
 * its package-private fields directly. The factory calls all of them immediately after
 * construction.
 */
package com.lanviza.www.mvp.presenter.login;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterInjector {
  public static void injectErrorHandler(ForgetPasswordPresenter instance,
      RxErrorHandler errorHandler) {
    // No validation is done: a null argument is stored as given.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ForgetPasswordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ForgetPasswordPresenter instance,
      ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ForgetPasswordPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
