/*
 * Static setters that assign four dependencies straight into a TradeRulePresenter's fields, which
 * must therefore be visible within this package; TradeRulePresenterFactory calls them right after
 * construction.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeRulePresenterMembersInjector {
  public static void injectApplication(TradeRulePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TradeRulePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(TradeRulePresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The factory calls this one first; the value is stored without checks, so a null is kept as is.
   */
  public static void injectErrorHandler(TradeRulePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
