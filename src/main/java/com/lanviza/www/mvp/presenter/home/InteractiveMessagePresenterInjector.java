package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns InteractiveMessagePresenter's injected fields directly; they are cleared again in the presenter's onDestroy.
 */
public final class InteractiveMessagePresenterInjector {
  public static void injectApplication(InteractiveMessagePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(InteractiveMessagePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(InteractiveMessagePresenter instance, ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectErrorHandler(InteractiveMessagePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
