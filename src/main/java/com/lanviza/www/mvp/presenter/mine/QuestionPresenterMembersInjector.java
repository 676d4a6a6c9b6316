/*
 * Sets the errorHandler, application, imageLoader and appManager fields of a QuestionPresenter by
 * plain assignment, as called from newPresenterInstance after construction. Since the fields are
 * reached directly from this package, they must not be private. Repeated calls simply overwrite
 * the previous value.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionPresenterMembersInjector {
  public static void injectErrorHandler(QuestionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuestionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(QuestionPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(QuestionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
