/*
 * Writes the four field-injected members of a SplashPresenter, one static setter per field, each
 * assigning straight to the field. The fields must therefore be visible from this package, and a
 * null argument is stored as given.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_MembersInjector {
  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SplashPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(SplashPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
