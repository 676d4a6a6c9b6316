/*
 * Writes four collaborators straight into a FeedBackPresenter's fields, one static method per
 * field, with no checks and no return value, so those fields must be reachable from this package.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class FeedBackPresenterMembersInjector {
  public static void injectErrorHandler(FeedBackPresenter instance,
                                        RxErrorHandler errorHandler) {
    // A null handler is stored as is, and a second call on the same instance simply overwrites the
    // first value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FeedBackPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FeedBackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
