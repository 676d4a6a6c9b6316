/*
 * Builds DiscountHomePresenter objects for Dagger from a GameHomeModel provider, a GameHomeView
 * provider and four dependency providers. create or the constructor just keeps them, and get()
 * forwards them to newInstance. newInstance constructs the presenter from the model and view. It
 * then passes the error handler, application, image loader and app manager to the set methods of
 * DiscountHomePresenterInjector, in that order. Each get() yields a fresh presenter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.GameHomeContract.GameHomeModel;
import com.lanviza.www.mvp.contract.feature.GameHomeContract.GameHomeView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountHomePresenterFactory implements Factory<DiscountHomePresenter> {
  /**
   * Holds the GameHomeModel provider although it is named view; newInstance uses it for the first
   * constructor argument.
   */
  private final Provider<GameHomeModel> view;

  /**
   * Holds the GameHomeView provider although it is named model; it supplies the second constructor
   * argument.
   */
  private final Provider<GameHomeView> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiscountHomePresenterFactory(Provider<GameHomeModel> view,
      Provider<GameHomeView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.view = view;
    this.model = model;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DiscountHomePresenter get() {
    // Delegates on every call, so repeated get() calls never share a presenter.
    return newInstance(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static DiscountHomePresenter newInstance(Provider<GameHomeModel> view,
      Provider<GameHomeView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only model and view go through the constructor. The other four dependencies are handed over
    // afterwards, so they are not available while the constructor runs.
    DiscountHomePresenter instance = new DiscountHomePresenter(view.get(), model.get());
    // Uses the set-prefixed methods of DiscountHomePresenterInjector rather than inject-prefixed
    // ones; the call order matches the other factories in this package.
    DiscountHomePresenterInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    DiscountHomePresenterInjector.setApplication(instance, applicationProvider.get());
    DiscountHomePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    DiscountHomePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DiscountHomePresenterFactory create(Provider<GameHomeModel> view,
      Provider<GameHomeView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Storing the providers resolves nothing; the first dependency is created on get().
    return new DiscountHomePresenterFactory(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
