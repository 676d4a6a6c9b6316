/*
 * Static setters for CommentDetailPresenter, each assigning one dependency to its field.
 * CommentDetailPresenterFactory calls them after constructing the presenter. A later call replaces
 * the earlier value.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailPresenterInjector {
  public static void injectApplication(CommentDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommentDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The given loader is stored unchecked, so a null here leaves the field null.
   */
  public static void injectImageLoader(CommentDetailPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(CommentDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
