/*
 * Sets a GiftPackagePresenter's four shared collaborators by plain field assignment, one static
 * method each, called by GiftPackagePresenterFactory once the presenter has been constructed.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class GiftPackagePresenterMembersInjector {
  public static void injectErrorHandler(GiftPackagePresenter instance,
                                        RxErrorHandler errorHandler) {
    // There is no null check and no guard against a second call, so the last value written wins.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GiftPackagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GiftPackagePresenter instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GiftPackagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
