/*
 * Supplies GameQuestionAnswerPresenter instances through Dagger's Factory interface. Six Providers
 * are stored, and get() passes them to the static injectPresenter. That method builds the
 * presenter from a GameQuestionModel and GameQuestionView. It then resolves the error handler,
 * Application, image loader and app manager and assigns each through
 * GameQuestionAnswerPresenterInjector. Every get() produces a new presenter and queries all
 * providers anew.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import dagger.internal.Factory;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.GameQuestionContract.GameQuestionModel;
import com.lanviza.www.mvp.contract.feature.GameQuestionContract.GameQuestionView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameQuestionAnswerPresenterFactory implements Factory<GameQuestionAnswerPresenter> {
  /**
   * Keeping providers rather than values means lookups happen inside get(), once per presenter
   * built.
   */
  private final Provider<GameQuestionModel> model;

  private final Provider<GameQuestionView> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public GameQuestionAnswerPresenterFactory(Provider<GameQuestionModel> model,
      Provider<GameQuestionView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public GameQuestionAnswerPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Static counterpart to the constructor; the parameter order matches.
   */
  public static GameQuestionAnswerPresenterFactory create(Provider<GameQuestionModel> model,
      Provider<GameQuestionView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    return new GameQuestionAnswerPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Callable without a factory instance; a null provider throws NullPointerException when its
   * get() is invoked.
   */
  public static GameQuestionAnswerPresenter injectPresenter(Provider<GameQuestionModel> model,
      Provider<GameQuestionView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    GameQuestionAnswerPresenter presenter = new GameQuestionAnswerPresenter(model.get(), view.get());
    // These run after the constructor returns, so the presenter's constructor cannot yet use the
    // four values set here.
    GameQuestionAnswerPresenterInjector.setErrorHandler(presenter, rxErrorHandler.get());
    GameQuestionAnswerPresenterInjector.setApplication(presenter, application.get());
    GameQuestionAnswerPresenterInjector.setImageLoader(presenter, imageLoader.get());
    GameQuestionAnswerPresenterInjector.setAppManager(presenter, appManager.get());
    return presenter;
  }
}
