/*
 * Assigns four members of a MyOrderPresenter by direct field writes;
 * OrderPresenterFactory.newInstance calls these right after construction.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenterInjector {
  /**
   * No check is made, so null is stored as given and a second call overwrites the first; the
   * target field must stay visible to this class.
   */
  public static void injectErrorHandler(
      MyOrderPresenter orderPresenter, RxErrorHandler errorHandler) {
    orderPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(MyOrderPresenter orderPresenter, Application application) {
    orderPresenter.application = application;
  }

  public static void injectImageLoader(MyOrderPresenter orderPresenter, ImageLoader2 imageLoader) {
    orderPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyOrderPresenter orderPresenter, AppManager appManager) {
    orderPresenter.appManager = appManager;
  }
}
