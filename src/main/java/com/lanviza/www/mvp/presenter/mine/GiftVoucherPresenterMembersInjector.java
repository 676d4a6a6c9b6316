/*
 * Fills the error handler, Application, image loader and AppManager fields of a
 * GiftVoucherPresenter, each through its own static method that just assigns the argument. Each
 * method writes a different field, so they can run in any order without affecting one another.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class GiftVoucherPresenterMembersInjector {
  public static void injectErrorHandler(GiftVoucherPresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GiftVoucherPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GiftVoucherPresenter instance, ImageLoader2 imageLoader) {
    // Stored as passed, even if null.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GiftVoucherPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
