/*
 * Writes the error handler, Application, image loader and AppManager into a
 * TradeMessagePresenter's fields. TradeMessagePresenterFactory calls each one once, after
 * construction.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeMessagePresenterMembersInjector {
  /**
   * A plain field assignment with no null check; whatever the provider returned is stored as is.
   */
  public static void injectErrorHandler(TradeMessagePresenter tradeMessagePresenter, RxErrorHandler errorHandler) {
    tradeMessagePresenter.errorHandler = errorHandler;
  }

  public static void injectApplication(TradeMessagePresenter tradeMessagePresenter, Application application) {
    tradeMessagePresenter.application = application;
  }

  public static void injectImageLoader(TradeMessagePresenter tradeMessagePresenter, ImageLoader2 imageLoader) {
    tradeMessagePresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(TradeMessagePresenter tradeMessagePresenter, AppManager appManager) {
    tradeMessagePresenter.appManager = appManager;
  }
}
