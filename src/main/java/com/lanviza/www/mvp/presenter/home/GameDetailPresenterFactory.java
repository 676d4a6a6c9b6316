/*
 * Builds GameDetailPresenter instances for Dagger's Factory contract from six stored Providers.
 * get() forwards to injectPresenter, which constructs the presenter from a GameDetailModel2 and a
 * GameDetailView. It then resolves the remaining four dependencies and assigns them through
 * GameDetailPresenterInjector, error handler first. Each get() yields a new presenter and calls
 * every provider again.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import dagger.internal.Factory;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.GameDetailContract.GameDetailModel2;
import com.lanviza.www.mvp.contract.feature.GameDetailContract.GameDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameDetailPresenterFactory implements Factory<GameDetailPresenter> {
  /**
   * Holding providers defers resolution until get() and repeats it for every presenter built.
   */
  private final Provider<GameDetailModel2> model;

  private final Provider<GameDetailView> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public GameDetailPresenterFactory(Provider<GameDetailModel2> model,
      Provider<GameDetailView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public GameDetailPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Static form of the constructor with the same parameter order.
   */
  public static GameDetailPresenterFactory create(Provider<GameDetailModel2> model,
      Provider<GameDetailView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    return new GameDetailPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Static, so it works without a factory; passing a null provider throws NullPointerException
   * when its get() is reached.
   */
  public static GameDetailPresenter injectPresenter(Provider<GameDetailModel2> model,
      Provider<GameDetailView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    GameDetailPresenter presenter = new GameDetailPresenter(model.get(), view.get());
    // Assigned after construction, so the presenter's constructor runs before these fields receive
    // their values from this code.
    GameDetailPresenterInjector.setErrorHandler(presenter, rxErrorHandler.get());
    GameDetailPresenterInjector.setApplication(presenter, application.get());
    GameDetailPresenterInjector.setImageLoader(presenter, imageLoader.get());
    GameDetailPresenterInjector.setAppManager(presenter, appManager.get());
    return presenter;
  }
}
