package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import b.a.b_2;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.SearchContract.SearchModel;
import com.lanviza.www.mvp.contract.feature.SearchContract.SearchView;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds one presenter per call; every get() resolves each provider again and caches nothing.
 */
public final class GameSearchPresenterFactory implements b_2 {
  private final a_2<SearchModel> model;

  private final a_2<SearchView> view;

  private final a_2<RxErrorHandler> rxErrorHandler;

  private final a_2<Application> application;

  private final a_2<ImageLoader2> imageLoader;

  private final a_2<AppManager> appManager;

  public GameSearchPresenterFactory(a_2<SearchModel> model, a_2<SearchView> view,
      a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application,
      a_2<ImageLoader2> imageLoader, a_2<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * A fresh presenter on every call, wired with whatever the six providers currently hand back.
   */
  public GameSearchPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Untyped entry point required by b_2; it must stay a plain delegation to get().
   */
  @Override
  public Object b() {
    return get();
  }

  public static GameSearchPresenterFactory create(a_2<SearchModel> model,
      a_2<SearchView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    return new GameSearchPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Model and view are constructor arguments; the remaining four fields are still null while the
   * constructor runs.
   */
  public static GameSearchPresenter injectPresenter(a_2<SearchModel> model,
      a_2<SearchView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    GameSearchPresenter presenter = new GameSearchPresenter(model.b(), view.b());
    // Each provider is resolved exactly once per presenter, and a null result is stored without
    // any check.
    GameSearchPresenterInjector.setErrorHandler(presenter, rxErrorHandler.b());
    GameSearchPresenterInjector.setApplication(presenter, application.b());
    GameSearchPresenterInjector.setImageLoader(presenter, imageLoader.b());
    GameSearchPresenterInjector.setAppManager(presenter, appManager.b());
    return presenter;
  }
}
