/*
 * Static setters that write one dependency each into the matching ChannelPresenter field, as
 * ChannelPresenterFactory.newInstance does after construction. They replace any prior value and
 * accept null.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChannelPresenterInjector {
  public static void injectApplication(ChannelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ChannelPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ChannelPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Invoked before the other three setters by the factory.
   */
  public static void injectErrorHandler(ChannelPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
