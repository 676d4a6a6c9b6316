/*
 * Static setters that write four dependencies directly into a TradeSearchPresenter's fields, which
 * must be reachable from this package; TradeSearchPresenterFactory calls them just after
 * constructing the presenter.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeSearchPresenterMembersInjector {
  public static void injectApplication(TradeSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TradeSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(TradeSearchPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Called first by the factory; the value is assigned without any check, so a null is stored
   * unchanged.
   */
  public static void injectErrorHandler(TradeSearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
