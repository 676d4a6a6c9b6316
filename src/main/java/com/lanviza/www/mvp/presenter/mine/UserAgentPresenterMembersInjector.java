/*
 * Assigns a UserAgentPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields
 * directly, once each, after construction in newPresenterInstance. Access from this package means
 * these fields cannot be private, and reassignment overwrites without a null check.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAgentPresenterMembersInjector {
  public static void injectErrorHandler(UserAgentPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(UserAgentPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(UserAgentPresenter instance, ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(UserAgentPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
