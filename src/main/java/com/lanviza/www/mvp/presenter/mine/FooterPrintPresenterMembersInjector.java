/*
 * Assigns a FooterPrintPresenter's error handler, Application, image loader and AppManager fields
 * by direct write, one static setter each, and FooterPrintPresenterFactory calls them right after
 * construction.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class FooterPrintPresenterMembersInjector {
  public static void injectErrorHandler(FooterPrintPresenter instance,
                                        RxErrorHandler errorHandler) {
    // Overwrites whatever value was there, null included, without checking, and the field cannot
    // be private for this write to compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FooterPrintPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FooterPrintPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FooterPrintPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
