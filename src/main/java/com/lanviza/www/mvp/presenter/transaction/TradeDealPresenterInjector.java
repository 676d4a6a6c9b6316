/*
 * Direct field setters for TradeDealPresenter, called by TradeDealPresenterFactory.newInstance
 * after construction to fill four members.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeDealPresenterInjector {
  /**
   * Stores the value unchecked, null included, and overwrites any prior one; the presenter's field
   * must be visible to this class for this to compile.
   */
  public static void injectErrorHandler(
      TradeDealPresenter tradeDealPresenter, RxErrorHandler errorHandler) {
    tradeDealPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(
      TradeDealPresenter tradeDealPresenter, Application application) {
    tradeDealPresenter.application = application;
  }

  public static void injectImageLoader(
      TradeDealPresenter tradeDealPresenter, ImageLoader2 imageLoader) {
    tradeDealPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      TradeDealPresenter tradeDealPresenter, AppManager appManager) {
    tradeDealPresenter.appManager = appManager;
  }
}
