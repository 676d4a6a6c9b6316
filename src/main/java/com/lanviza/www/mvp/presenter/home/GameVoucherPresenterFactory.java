package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import b.a.b_2;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.VoucherContract.VoucherModel2;
import com.lanviza.www.mvp.contract.feature.VoucherContract.VoucherView;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds one presenter per call; every get() resolves each provider again, so no instance is
 * shared.
 */
public final class GameVoucherPresenterFactory implements b_2 {
  private final a_2<VoucherModel2> model;

  private final a_2<VoucherView> view;

  private final a_2<RxErrorHandler> rxErrorHandler;

  private final a_2<Application> application;

  private final a_2<ImageLoader2> imageLoader;

  private final a_2<AppManager> appManager;

  public GameVoucherPresenterFactory(a_2<VoucherModel2> model, a_2<VoucherView> view,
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
  public GameVoucherPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Untyped entry point required by b_2; it must stay a plain delegation to get().
   */
  @Override
  public Object b() {
    return get();
  }

  public static GameVoucherPresenterFactory create(a_2<VoucherModel2> model,
      a_2<VoucherView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    return new GameVoucherPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Model and view are constructor arguments; the remaining four fields are still null while the
   * constructor runs.
   */
  public static GameVoucherPresenter injectPresenter(a_2<VoucherModel2> model,
      a_2<VoucherView> view, a_2<RxErrorHandler> rxErrorHandler,
      a_2<Application> application, a_2<ImageLoader2> imageLoader,
      a_2<AppManager> appManager) {
    GameVoucherPresenter presenter = new GameVoucherPresenter(model.b(), view.b());
    // Each provider is resolved exactly once per presenter, and a null result is stored without
    // any check.
    GameVoucherPresenterInjector.setErrorHandler(presenter, rxErrorHandler.b());
    GameVoucherPresenterInjector.setApplication(presenter, application.b());
    GameVoucherPresenterInjector.setImageLoader(presenter, imageLoader.b());
    GameVoucherPresenterInjector.setAppManager(presenter, appManager.b());
    return presenter;
  }
}
