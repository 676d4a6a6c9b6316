/*
 * Writes the four collaborators that a DiscountOpenServiceListPresenter receives after
 * construction directly into its fields. The factory calls these setters once per presenter,
 * immediately after building it.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No setter validates its argument; a null value simply replaces the current field value.
 */
public final class DiscountOpenServiceListPresenterInjector {
  public static void setApplication(DiscountOpenServiceListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setAppManager(DiscountOpenServiceListPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(DiscountOpenServiceListPresenter instance,
      ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(DiscountOpenServiceListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
