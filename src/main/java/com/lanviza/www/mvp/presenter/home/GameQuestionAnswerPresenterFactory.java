package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import b.a.b_2;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.GameQuestionContract.GameQuestionModel;
import com.lanviza.www.mvp.contract.feature.GameQuestionContract.GameQuestionView;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds one presenter per call; every get() resolves each provider again, so no instance is
 * shared between callers.
 */
public final class GameQuestionAnswerPresenterFactory implements b_2 {
  private final a_2<GameQuestionModel> model;

  private final a_2<GameQuestionView> view;

  private final a_2<RxErrorHandler> rxErrorHandler;

  private final a_2<Application> application;

  private final a_2<ImageLoader2> imageLoader;

  private final a_2<AppManager> appManager;

  public GameQuestionAnswerPresenterFactory(a_2<GameQuestionModel> model,
      a_2<GameQuestionView> view, a_2<RxErrorHandler> rxErrorHandler,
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
   * A fresh presenter on every call, wired with whatever the six providers currently hand back.
   */
  public GameQuestionAnswerPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Untyped entry point required by b_2; it must stay a plain delegation to get().
   */
  @Override
  public Object b() {
    return get();
  }

  public static GameQuestionAnswerPresenterFactory create(a_2<GameQuestionModel> model,
      a_2<GameQuestionView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    return new GameQuestionAnswerPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Model and view are constructor arguments; the other four fields are still null until the
   * setters below have run.
   */
  public static GameQuestionAnswerPresenter injectPresenter(a_2<GameQuestionModel> model,
      a_2<GameQuestionView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    GameQuestionAnswerPresenter presenter = new GameQuestionAnswerPresenter(model.b(), view.b());
    // Each provider is resolved exactly once per presenter, and a null result is stored without
    // any check.
    GameQuestionAnswerPresenterInjector.setErrorHandler(presenter, rxErrorHandler.b());
    GameQuestionAnswerPresenterInjector.setApplication(presenter, application.b());
    GameQuestionAnswerPresenterInjector.setImageLoader(presenter, imageLoader.b());
    GameQuestionAnswerPresenterInjector.setAppManager(presenter, appManager.b());
    return presenter;
  }
}
