/*
 * Builds DiscountOpenServiceListPresenter instances from six Providers held as fields, following
 * Dagger's Factory contract. get() delegates to the static injectPresenter. That method pulls a
 * StringListModel and StringListView for the constructor, then pulls the error handler,
 * Application, image loader and app manager and passes each to the matching
 * DiscountOpenServiceListPresenterInjector setter. Every get() call constructs a new presenter and
 * queries all six providers again. Whether those dependencies are shared between presenters is up
 * to the providers.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import dagger.internal.Factory;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.StringListContract.StringListModel;
import com.lanviza.www.mvp.contract.feature.StringListContract.StringListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountOpenServiceListPresenterFactory implements Factory<DiscountOpenServiceListPresenter> {
  /**
   * Providers are kept instead of resolved values, so nothing is looked up until get() runs, and
   * the lookup repeats on every call.
   */
  private final Provider<StringListModel> model;

  private final Provider<StringListView> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public DiscountOpenServiceListPresenterFactory(Provider<StringListModel> model,
      Provider<StringListView> view, Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public DiscountOpenServiceListPresenter get() {
    return injectPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static DiscountOpenServiceListPresenterFactory create(
      Provider<StringListModel> model, Provider<StringListView> view,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader2> imageLoader, Provider<AppManager> appManager) {
    return new DiscountOpenServiceListPresenterFactory(model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Can be called without a factory instance. A null provider fails with NullPointerException at
   * its get() call below.
   */
  public static DiscountOpenServiceListPresenter injectPresenter(
      Provider<StringListModel> model, Provider<StringListView> view,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader2> imageLoader, Provider<AppManager> appManager) {
    DiscountOpenServiceListPresenter presenter = new DiscountOpenServiceListPresenter(model.get(), view.get());
    // These four fields are assigned only after the constructor has returned, so code in the
    // presenter's constructor cannot rely on them yet.
    DiscountOpenServiceListPresenterInjector.setErrorHandler(presenter, rxErrorHandler.get());
    DiscountOpenServiceListPresenterInjector.setApplication(presenter, application.get());
    DiscountOpenServiceListPresenterInjector.setImageLoader(presenter, imageLoader.get());
    DiscountOpenServiceListPresenterInjector.setAppManager(presenter, appManager.get());
    return presenter;
  }
}
