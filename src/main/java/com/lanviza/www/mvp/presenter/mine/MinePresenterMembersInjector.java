/*
 * Puts four collaborators into a MinePresenter, each by direct assignment in its own static
 * method, and MinePresenterFactory calls all four after the constructor returns.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MinePresenterMembersInjector {
  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    // Replaces any earlier value, null included, with no check.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MinePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MinePresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MinePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
