/*
 * Static setters that write each dependency straight into the matching package-private field of an
 * AgentWebPresenter. The factory calls them right after construction. None checks for null or for
 * a value already set, so a second call simply overwrites the field.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgentWebPresenter_MembersInjector {

  public static void injectApplication(
      AgentWebPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      AgentWebPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      AgentWebPresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      AgentWebPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
