/*
 * Assigns a GameDetailPresenter's error handler, Application, image loader and app manager
 * directly to its fields. GameDetailPresenterFactory calls these right after the constructor
 * returns.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters perform no checks, so a null argument is written into the field unchanged.
 */
public final class GameDetailPresenterInjector {
  public static void setApplication(GameDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(GameDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(GameDetailPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(GameDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
