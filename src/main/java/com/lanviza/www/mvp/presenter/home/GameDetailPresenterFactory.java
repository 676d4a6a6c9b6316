package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import b.a.b_2;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.GameDetailContract.GameDetailModel2;
import com.lanviza.www.mvp.contract.feature.GameDetailContract.GameDetailView;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds one presenter per call; every get() resolves each provider again, so nothing here is
 * cached or shared between calls.
 */
public final class GameDetailPresenterFactory implements b_2 {
  private final a_2<GameDetailModel2> model;

  private final a_2<GameDetailView> view;

  private final a_2<RxErrorHandler> rxErrorHandler;

  private final a_2<Application> application;

  private final a_2<ImageLoader2> imageLoader;

  private final a_2<AppManager> appManager;

  public GameDetailPresenterFactory(a_2<GameDetailModel2> model,
      a_2<GameDetailView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * A fresh presenter on every call, wired with whatever the six providers hand back at that
   * moment.
   */
  public GameDetailPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Untyped entry point required by b_2; it must stay a plain delegation to get().
   */
  @Override
  public Object b() {
    return get();
  }

  public static GameDetailPresenterFactory create(a_2<GameDetailModel2> model,
      a_2<GameDetailView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    return new GameDetailPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Model and view are constructor arguments; the other four fields are still null while the
   * constructor runs and are only set below.
   */
  public static GameDetailPresenter injectPresenter(a_2<GameDetailModel2> model,
      a_2<GameDetailView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    GameDetailPresenter presenter = new GameDetailPresenter(model.b(), view.b());
    // Each provider is resolved exactly once per presenter, and a null result is stored without
    // any check.
    GameDetailPresenterInjector.setErrorHandler(presenter, rxErrorHandler.b());
    GameDetailPresenterInjector.setApplication(presenter, application.b());
    GameDetailPresenterInjector.setImageLoader(presenter, imageLoader.b());
    GameDetailPresenterInjector.setAppManager(presenter, appManager.b());
    return presenter;
  }
}
