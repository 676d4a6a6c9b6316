/*
 * Sets mErrorHandler, mApplication, mImageLoader and mAppManager on a ValidatePresenter by plain
 * assignment, once each, after the constructor has run. These fields have to be visible from this
 * package, and every call overwrites the earlier value unchecked.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ValidatePresenterMembersInjector {
  public static void injectErrorHandler(ValidatePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ValidatePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ValidatePresenter instance, ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ValidatePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
