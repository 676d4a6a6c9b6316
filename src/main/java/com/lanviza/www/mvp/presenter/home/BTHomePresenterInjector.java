/*
 * Static setters that each write one dependency into a BTHomePresenter field, as
 * BTHomePresenterFactory.newInstance does right after construction. Each replaces whatever the
 * field held and stores null unchecked.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BTHomePresenterInjector {
  public static void injectApplication(BTHomePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(BTHomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(BTHomePresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The factory calls this first, ahead of the application, image loader and app manager setters.
   */
  public static void injectErrorHandler(BTHomePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
