/*
 * Produces GameSearchPresenter instances under Dagger's Factory contract. The presenter is
 * constructed from a SearchModel and SearchView obtained from the stored providers. The static
 * injectPresenter then fills in the error handler, Application, image loader and app manager via
 * GameSearchPresenterInjector. Each get() builds a new presenter and calls every provider again.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import dagger.internal.Factory;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.SearchContract.SearchModel;
import com.lanviza.www.mvp.contract.feature.SearchContract.SearchView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameSearchPresenterFactory implements Factory<GameSearchPresenter> {
  /**
   * Providers are held so that resolution is postponed to get() and redone for every new
   * presenter.
   */
  private final Provider<SearchModel> model;

  private final Provider<SearchView> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public GameSearchPresenterFactory(Provider<SearchModel> model, Provider<SearchView> view,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader2> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public GameSearchPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Static equivalent of the constructor, same parameter order.
   */
  public static GameSearchPresenterFactory create(Provider<SearchModel> model,
      Provider<SearchView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    return new GameSearchPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Works without a factory instance; a null provider raises NullPointerException at its get()
   * call.
   */
  public static GameSearchPresenter injectPresenter(Provider<SearchModel> model,
      Provider<SearchView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    GameSearchPresenter presenter = new GameSearchPresenter(model.get(), view.get());
    // Assigned after the constructor completes, so the constructor itself cannot depend on these
    // four fields being set here.
    GameSearchPresenterInjector.setErrorHandler(presenter, rxErrorHandler.get());
    GameSearchPresenterInjector.setApplication(presenter, application.get());
    GameSearchPresenterInjector.setImageLoader(presenter, imageLoader.get());
    GameSearchPresenterInjector.setAppManager(presenter, appManager.get());
    return presenter;
  }
}
