/*
 * Creates GameHallPresenter instances under Dagger's Factory contract. The presenter is built from
 * a GameFilterModel and GameFilterView taken from the stored providers. The static injectPresenter
 * then resolves the error handler, Application, image loader and app manager and hands them to
 * GameHallPresenterInjector. Every get() returns a new presenter and asks each provider again.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import dagger.internal.Factory;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.GameFilterContract.GameFilterModel;
import com.lanviza.www.mvp.contract.feature.GameFilterContract.GameFilterView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameHallPresenterFactory implements Factory<GameHallPresenter> {
  /**
   * Stored as providers so each get() performs its own lookups rather than reusing values captured
   * at construction.
   */
  private final Provider<GameFilterModel> model;

  private final Provider<GameFilterView> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public GameHallPresenterFactory(Provider<GameFilterModel> model, Provider<GameFilterView> view,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader2> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public GameHallPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Equivalent to the constructor, with providers passed in the same order.
   */
  public static GameHallPresenterFactory create(Provider<GameFilterModel> model,
      Provider<GameFilterView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    return new GameHallPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Usable without a factory instance; a null provider fails with NullPointerException at its
   * get().
   */
  public static GameHallPresenter injectPresenter(Provider<GameFilterModel> model,
      Provider<GameFilterView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    GameHallPresenter presenter = new GameHallPresenter(model.get(), view.get());
    // Set only once the constructor has finished, so anything the constructor does cannot see
    // these four values yet.
    GameHallPresenterInjector.setErrorHandler(presenter, rxErrorHandler.get());
    GameHallPresenterInjector.setApplication(presenter, application.get());
    GameHallPresenterInjector.setImageLoader(presenter, imageLoader.get());
    GameHallPresenterInjector.setAppManager(presenter, appManager.get());
    return presenter;
  }
}
