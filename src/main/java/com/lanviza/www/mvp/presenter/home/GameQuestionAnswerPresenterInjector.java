/*
 * Places the error handler, Application, image loader and app manager into a
 * GameQuestionAnswerPresenter's fields after it is constructed. GameQuestionAnswerPresenterFactory
 * calls these setters once per presenter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * There is no validation in any setter, so a null argument simply overwrites the field.
 */
public final class GameQuestionAnswerPresenterInjector {
  public static void setApplication(GameQuestionAnswerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(GameQuestionAnswerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(GameQuestionAnswerPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(GameQuestionAnswerPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
