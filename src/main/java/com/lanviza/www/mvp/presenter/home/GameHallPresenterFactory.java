package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import b.a.b_2;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.GameFilterContract.GameFilterModel;
import com.lanviza.www.mvp.contract.feature.GameFilterContract.GameFilterView;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds GameHallPresenter from the filter model and view; every get() resolves each provider
 * again and caches nothing.
 */
public final class GameHallPresenterFactory implements b_2 {
  private final a_2<GameFilterModel> model;

  private final a_2<GameFilterView> view;

  private final a_2<RxErrorHandler> rxErrorHandler;

  private final a_2<Application> application;

  private final a_2<ImageLoader2> imageLoader;

  private final a_2<AppManager> appManager;

  public GameHallPresenterFactory(a_2<GameFilterModel> model, a_2<GameFilterView> view,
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
  public GameHallPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Untyped entry point required by b_2; it must stay a plain delegation to get().
   */
  @Override
  public Object b() {
    return get();
  }

  public static GameHallPresenterFactory create(a_2<GameFilterModel> model,
      a_2<GameFilterView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    return new GameHallPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Model and view go through the constructor, so the four fields set below are still null while
   * the constructor body runs.
   */
  public static GameHallPresenter injectPresenter(a_2<GameFilterModel> model,
      a_2<GameFilterView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    GameHallPresenter presenter = new GameHallPresenter(model.b(), view.b());
    // Each provider is resolved exactly once per presenter, and a null result is stored without
    // any check.
    GameHallPresenterInjector.setErrorHandler(presenter, rxErrorHandler.b());
    GameHallPresenterInjector.setApplication(presenter, application.b());
    GameHallPresenterInjector.setImageLoader(presenter, imageLoader.b());
    GameHallPresenterInjector.setAppManager(presenter, appManager.b());
    return presenter;
  }
}
