/*
 * Static setters that each write one dependency into the m-prefixed TransactionPresenter fields
 * mApplication, mAppManager, mImageLoader and mErrorHandler. Every call replaces the field's
 * current value and stores null as given.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionPresenterInjector {
  public static void injectApplication(TransactionPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(TransactionPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(TransactionPresenter instance,
      ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Sets the handler for the presenter only; the same RxErrorHandler object may also be held
   * elsewhere.
   */
  public static void injectErrorHandler(TransactionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
