/*
 * Produces a fresh GiftPackagePresenter on each get() or createPresenter call. Six providers are
 * stored at construction. At build time the model and view providers are read to call the
 * presenter's constructor, then the four remaining providers are read and their values written in
 * through GiftPackagePresenterMembersInjector. Those four fields are therefore empty while the
 * constructor runs, so constructor code cannot rely on them.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.GiftPackageContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GiftPackagePresenter, wired to GiftPackageContract's model and
 * view and filled through GiftPackagePresenterMembersInjector.
 */
@SuppressWarnings("all")
public final class GiftPackagePresenterFactory implements dagger.internal.Factory<GiftPackagePresenter> {
  /**
   * Stored as a provider, so the model is fetched only at build time, once per presenter built.
   */
  private final Provider<GiftPackageContract.Model> model;

  private final Provider<GiftPackageContract.View2> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public GiftPackagePresenterFactory(Provider<GiftPackageContract.Model> model,
                                     Provider<GiftPackageContract.View2> rootView,
                                     Provider<RxErrorHandler> errorHandler,
                                     Provider<Application> application,
                                     Provider<ImageLoader2> imageLoader,
                                     Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public GiftPackagePresenter get() {
    return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Static shortcut to the constructor with the same six providers in the same order. The six
   * providers all differ in type, so passing them out of order fails to compile.
   */
  public static GiftPackagePresenterFactory create(Provider<GiftPackageContract.Model> model,
      Provider<GiftPackageContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    return new GiftPackagePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  public static GiftPackagePresenter createPresenter(Provider<GiftPackageContract.Model> model,
      Provider<GiftPackageContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    // Each get() here runs once per build. If model.get() or rootView.get() throws, no presenter
    // is made; if a later provider throws, the half-filled presenter is dropped and never
    // returned.
    GiftPackagePresenter instance = new GiftPackagePresenter(model.get(), rootView.get());
    GiftPackagePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    GiftPackagePresenterMembersInjector.injectApplication(instance, application.get());
    GiftPackagePresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    GiftPackagePresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
