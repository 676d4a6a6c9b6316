/*
 * Writes the four field dependencies of AccountRegisterPresenter, one static method per field. It
 * relies on those fields being package-private in the same package. The factory calls all four
 * right after construction.
 */
package com.lanviza.www.mvp.presenter.login;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRegisterPresenterInjector {
  public static void injectErrorHandler(AccountRegisterPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigned as given with no check, so a null argument leaves the field null.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccountRegisterPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AccountRegisterPresenter instance,
      ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccountRegisterPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
