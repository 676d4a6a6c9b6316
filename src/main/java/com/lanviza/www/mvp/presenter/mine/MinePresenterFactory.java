/*
 * Creates a MinePresenter from MineContract's model and view, then sets its error handler,
 * Application, image loader and AppManager through MinePresenterMembersInjector. The six providers
 * are stored when the factory is built and queried only when get() or createPresenter runs, once
 * each per presenter, so every call returns a new presenter. Field injection follows construction,
 * so the constructor sees those four fields unset.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.MineContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MinePresenterFactory implements dagger.internal.Factory<MinePresenter> {
  /**
   * One provider per dependency; none is read until a presenter is built.
   */
  private final Provider<MineContract.Model> model;

  private final Provider<MineContract.View2> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public MinePresenterFactory(Provider<MineContract.Model> model,
                              Provider<MineContract.View2> rootView,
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

  public MinePresenter get() {
    return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Same result as calling the constructor: the providers are kept, not read.
   */
  public static MinePresenterFactory create(Provider<MineContract.Model> model,
      Provider<MineContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    return new MinePresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  /**
   * Static, so a caller holding the providers can build a presenter without a factory object;
   * get() delegates here with its own fields.
   */
  public static MinePresenter createPresenter(Provider<MineContract.Model> model,
      Provider<MineContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    MinePresenter instance = new MinePresenter(model.get(), rootView.get());
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    MinePresenterMembersInjector.injectApplication(instance, application.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
