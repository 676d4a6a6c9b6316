/*
 * Static setters that OrderListPresenterFactory.newInstance uses to fill four members of a
 * MyOrderListPresenter right after it is constructed.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenterInjector {
  /**
   * Writes the field with no check, so null is stored as given and any earlier value is replaced;
   * the field must stay visible to this class.
   */
  public static void injectErrorHandler(
      MyOrderListPresenter orderListPresenter, RxErrorHandler errorHandler) {
    orderListPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(
      MyOrderListPresenter orderListPresenter, Application application) {
    orderListPresenter.application = application;
  }

  public static void injectImageLoader(
      MyOrderListPresenter orderListPresenter, ImageLoader2 imageLoader) {
    orderListPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      MyOrderListPresenter orderListPresenter, AppManager appManager) {
    orderListPresenter.appManager = appManager;
  }
}
