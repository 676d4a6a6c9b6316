/*
 * Sets four fields of a TradeDetailPresenter by direct writes;
 * TradeDetailPresenterFactory.newInstance calls them in order right after construction.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeDetailPresenterInjector {
  public static void injectErrorHandler(
      TradeDetailPresenter tradeDetailPresenter, RxErrorHandler errorHandler) {
    tradeDetailPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(
      TradeDetailPresenter tradeDetailPresenter, Application application) {
    tradeDetailPresenter.application = application;
  }

  public static void injectImageLoader(
      TradeDetailPresenter tradeDetailPresenter, ImageLoader2 imageLoader) {
    tradeDetailPresenter.imageLoader = imageLoader;
  }

  /**
   * As with the other setters, the value is stored without checks, null included, replacing what
   * was there; the field must stay visible to this class.
   */
  public static void injectAppManager(
      TradeDetailPresenter tradeDetailPresenter, AppManager appManager) {
    tradeDetailPresenter.appManager = appManager;
  }
}
