/*
 * Static setters that place one dependency each into a DiscountHallPresenter field, as
 * DiscountHallPresenterFactory does right after construction. Each overwrites the current value
 * without a null check.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountHallPresenterInjector {
  public static void injectApplication(DiscountHallPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DiscountHallPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(DiscountHallPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The factory runs this before the application, image loader and app manager setters.
   */
  public static void injectErrorHandler(DiscountHallPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
