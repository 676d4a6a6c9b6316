/*
 * Static setters that write a HomePresenter's package-private application, app manager, image
 * loader and error handler fields after construction; HomePresenterFactory calls all four on each
 * new presenter, before handing it out.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterInjector {
  public static void injectApplication(HomePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(HomePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(HomePresenter instance, ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
