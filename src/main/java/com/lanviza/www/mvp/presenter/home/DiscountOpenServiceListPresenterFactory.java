package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import b.a.b_2;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.StringListContract.StringListModel;
import com.lanviza.www.mvp.contract.feature.StringListContract.StringListView;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds one presenter per call; every get() resolves each provider again, so nothing here is
 * cached or shared between calls.
 */
public final class DiscountOpenServiceListPresenterFactory implements b_2 {
  private final a_2<StringListModel> model;

  private final a_2<StringListView> view;

  private final a_2<RxErrorHandler> rxErrorHandler;

  private final a_2<Application> application;

  private final a_2<ImageLoader2> imageLoader;

  private final a_2<AppManager> appManager;

  public DiscountOpenServiceListPresenterFactory(a_2<StringListModel> model,
      a_2<StringListView> view, a_2<RxErrorHandler> rxErrorHandler,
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
  public DiscountOpenServiceListPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Untyped entry point required by b_2; delegates to get() so both paths build presenters the
   * same way.
   */
  @Override
  public Object b() {
    return get();
  }

  public static DiscountOpenServiceListPresenterFactory create(
      a_2<StringListModel> model, a_2<StringListView> view,
      a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application,
      a_2<ImageLoader2> imageLoader, a_2<AppManager> appManager) {
    return new DiscountOpenServiceListPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Model and view go through the constructor, the rest is set afterwards, so the constructor body
   * cannot yet rely on the error handler, application, image loader or app manager.
   */
  public static DiscountOpenServiceListPresenter injectPresenter(
      a_2<StringListModel> model, a_2<StringListView> view,
      a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application,
      a_2<ImageLoader2> imageLoader, a_2<AppManager> appManager) {
    DiscountOpenServiceListPresenter presenter = new DiscountOpenServiceListPresenter(model.b(), view.b());
    // Each provider is resolved exactly once per presenter; a null returned here is stored as is,
    // with no check.
    DiscountOpenServiceListPresenterInjector.setErrorHandler(presenter, rxErrorHandler.b());
    DiscountOpenServiceListPresenterInjector.setApplication(presenter, application.b());
    DiscountOpenServiceListPresenterInjector.setImageLoader(presenter, imageLoader.b());
    DiscountOpenServiceListPresenterInjector.setAppManager(presenter, appManager.b());
    return presenter;
  }
}
