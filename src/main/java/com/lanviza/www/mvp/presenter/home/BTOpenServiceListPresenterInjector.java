/*
 * Static field setters for BTOpenServiceListPresenter, each storing the given dependency directly
 * into the presenter. BTOpenServiceListPresenterFactory calls them right after construction.
 * Calling one again overwrites the earlier value.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BTOpenServiceListPresenterInjector {
  public static void injectApplication(BTOpenServiceListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BTOpenServiceListPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The value is stored as passed, null included, with no check.
   */
  public static void injectImageLoader(BTOpenServiceListPresenter instance,
      ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(BTOpenServiceListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
