/*
 * Stores the four collaborators that a DiscountHomePresenter does not take through its constructor
 * by writing them straight into its fields. The fields must therefore be reachable from this
 * package.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter overwrites its field with whatever it is given, with no null check, so a null
 * argument is stored as is.
 */
public final class DiscountHomePresenterInjector {
  public static void setApplication(DiscountHomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(DiscountHomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(DiscountHomePresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(DiscountHomePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
