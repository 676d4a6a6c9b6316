/*
 * Static setters that PublishListPresenterFactory.newInstance uses to fill four fields of a
 * freshly built MyPublishListPresenter.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishListPresenterInjector {
  /**
   * Writes straight into the field with no null check, replacing any earlier value; this compiles
   * only while the presenter's field stays visible to this class.
   */
  public static void injectErrorHandler(
      MyPublishListPresenter publishListPresenter, RxErrorHandler errorHandler) {
    publishListPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(
      MyPublishListPresenter publishListPresenter, Application application) {
    publishListPresenter.application = application;
  }

  public static void injectImageLoader(
      MyPublishListPresenter publishListPresenter, ImageLoader2 imageLoader) {
    publishListPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      MyPublishListPresenter publishListPresenter, AppManager appManager) {
    publishListPresenter.appManager = appManager;
  }
}
