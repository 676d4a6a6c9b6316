/*
 * Static setters that assign each injected dependency to MainPresenter's package-private field.
 * The factory uses them right after construction. They do no null check, so a later call replaces
 * the earlier value.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector {

  public static void injectApplication(
      MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      MainPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
