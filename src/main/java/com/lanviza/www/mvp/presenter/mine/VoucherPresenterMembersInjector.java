/*
 * Writes a VoucherPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields
 * directly, once each, right after construction. Direct access from this package requires
 * non-private fields, and repeated calls just overwrite the values.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoucherPresenterMembersInjector {
  public static void injectErrorHandler(VoucherPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(VoucherPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(VoucherPresenter instance, ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(VoucherPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
