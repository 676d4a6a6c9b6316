/*
 * Writes the four post-construction dependencies of a TaskCenterPresenter into its m-prefixed
 * fields (mErrorHandler, mApplication, mImageLoader, mAppManager) by direct assignment. These
 * fields must be visible to this package, and each call replaces the previous value unchecked.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskCenterPresenterMembersInjector {
  public static void injectErrorHandler(TaskCenterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(TaskCenterPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(TaskCenterPresenter instance, ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(TaskCenterPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
