/*
 * Builds GameVoucherPresenter instances for Dagger's Factory contract. The presenter is built from
 * a VoucherModel2 and VoucherView drawn from the stored providers. The static injectPresenter then
 * resolves the error handler, Application, image loader and app manager and assigns them through
 * GameVoucherPresenterInjector. Each get() creates a new presenter and queries all six providers
 * again.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import dagger.internal.Factory;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.VoucherContract.VoucherModel2;
import com.lanviza.www.mvp.contract.feature.VoucherContract.VoucherView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameVoucherPresenterFactory implements Factory<GameVoucherPresenter> {
  /**
   * Providers instead of values, so every get() resolves its dependencies afresh rather than
   * reusing earlier results.
   */
  private final Provider<VoucherModel2> model;

  private final Provider<VoucherView> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public GameVoucherPresenterFactory(Provider<VoucherModel2> model, Provider<VoucherView> view,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader2> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public GameVoucherPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Static form of the constructor, taking providers in the same order.
   */
  public static GameVoucherPresenterFactory create(Provider<VoucherModel2> model,
      Provider<VoucherView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    return new GameVoucherPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Needs no factory instance; a null provider causes NullPointerException at its get().
   */
  public static GameVoucherPresenter injectPresenter(Provider<VoucherModel2> model,
      Provider<VoucherView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    GameVoucherPresenter presenter = new GameVoucherPresenter(model.get(), view.get());
    // These fields are filled only after construction, so the presenter's constructor runs before
    // they receive the values set here.
    GameVoucherPresenterInjector.setErrorHandler(presenter, rxErrorHandler.get());
    GameVoucherPresenterInjector.setApplication(presenter, application.get());
    GameVoucherPresenterInjector.setImageLoader(presenter, imageLoader.get());
    GameVoucherPresenterInjector.setAppManager(presenter, appManager.get());
    return presenter;
  }
}
