/*
 * Fills four fields of a MyPublishPresenter by direct assignment;
 * PublishPresenterFactory.newInstance calls these right after construction.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishPresenterInjector {
  public static void injectErrorHandler(
      MyPublishPresenter publishPresenter, RxErrorHandler errorHandler) {
    publishPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(
      MyPublishPresenter publishPresenter, Application application) {
    publishPresenter.application = application;
  }

  public static void injectImageLoader(
      MyPublishPresenter publishPresenter, ImageLoader2 imageLoader) {
    publishPresenter.imageLoader = imageLoader;
  }

  /**
   * Like the other three setters, it stores whatever it gets, null included, and overwrites any
   * previous value; the presenter field must be visible to this class.
   */
  public static void injectAppManager(
      MyPublishPresenter publishPresenter, AppManager appManager) {
    publishPresenter.appManager = appManager;
  }
}
