package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns MessageListPresenter's injected fields directly; they are cleared again in the presenter's onDestroy.
 */
public final class MessageListPresenterInjector {
  public static void injectApplication(MessageListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(MessageListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(MessageListPresenter instance, ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectErrorHandler(MessageListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
