/*
 * Assigns the four post-construction dependencies of a PlatformWithdrawalPresenter straight to its
 * fields; newPresenterInstance calls each method once, right after the constructor. Because these
 * are direct assignments, those fields cannot be private, and each call replaces the old value
 * without a null check.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlatformWithdrawalPresenterMembersInjector {
  public static void injectErrorHandler(PlatformWithdrawalPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PlatformWithdrawalPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PlatformWithdrawalPresenter instance,
      ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PlatformWithdrawalPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
