package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that put each injected value into LoginPresenter's package-private field of the
 * same name. The factory calls them once, right after construction. Null is accepted, and calling
 * a setter again overwrites the earlier value.
 */
public final class LoginPresenter_MembersInjector {

  public static void injectApplication(
      LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      LoginPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
