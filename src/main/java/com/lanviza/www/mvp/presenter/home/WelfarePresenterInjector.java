/*
 * Static setters that write one dependency each into the WelfarePresenter fields mApplication,
 * mAppManager, mImageLoader and mErrorHandler. WelfarePresenterFactory calls them right after
 * construction. Repeat calls overwrite earlier values.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelfarePresenterInjector {
  public static void injectApplication(WelfarePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(WelfarePresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(WelfarePresenter instance,
      ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Called first by WelfarePresenterFactory; the value is stored unchecked.
   */
  public static void injectErrorHandler(WelfarePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
