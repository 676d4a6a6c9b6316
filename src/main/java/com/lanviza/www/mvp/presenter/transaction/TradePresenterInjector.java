/*
 * Direct setters for four MyTradePresenter fields, called by TradePresenterFactory.newInstance
 * just after the presenter is constructed.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradePresenterInjector {
  /**
   * Assigns without any check, so null is kept as given and a repeat call overwrites; the field
   * must be visible to this class.
   */
  public static void injectErrorHandler(
      MyTradePresenter tradePresenter, RxErrorHandler errorHandler) {
    tradePresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(MyTradePresenter tradePresenter, Application application) {
    tradePresenter.application = application;
  }

  public static void injectImageLoader(MyTradePresenter tradePresenter, ImageLoader2 imageLoader) {
    tradePresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyTradePresenter tradePresenter, AppManager appManager) {
    tradePresenter.appManager = appManager;
  }
}
