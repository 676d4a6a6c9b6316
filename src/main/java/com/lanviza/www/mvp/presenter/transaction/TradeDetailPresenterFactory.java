/*
 * Builds TradeDetailPresenter objects for Dagger. Creating the factory stores six providers
 * without calling them. Each get() hands them to newInstance, which passes the TradeDetailModel2
 * and TradeDetailView values to the presenter's constructor. Then, through
 * TradeDetailPresenterInjector, it sets the error handler, application, image loader and app
 * manager, in that order, with one provider call each.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.trade.TradeDetailContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeDetailPresenterFactory implements Factory<TradeDetailPresenter> {
  /**
   * Supplies the TradeDetailModel2 that becomes the first constructor argument.
   */
  private final Provider<TradeDetailContract.TradeDetailModel2> serviceProvider;

  private final Provider<TradeDetailContract.TradeDetailView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Plain assignments; a null provider is not caught here, and a NullPointerException is thrown
   * once newInstance calls get() on it.
   */
  public TradeDetailPresenterFactory(
      Provider<TradeDetailContract.TradeDetailModel2> serviceProvider,
      Provider<TradeDetailContract.TradeDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TradeDetailPresenter get() {
    // Nothing is cached, so each call constructs and returns a separate presenter.
    return newInstance(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same result as calling the constructor directly with these six providers.
   */
  public static TradeDetailPresenterFactory create(
      Provider<TradeDetailContract.TradeDetailModel2> serviceProvider,
      Provider<TradeDetailContract.TradeDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradeDetailPresenterFactory(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TradeDetailPresenter newInstance(
      Provider<TradeDetailContract.TradeDetailModel2> serviceProvider,
      Provider<TradeDetailContract.TradeDetailView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The two constructor values are read before any injection, so the constructor cannot count on
    // the four fields below.
    TradeDetailPresenter instance = new TradeDetailPresenter(serviceProvider.get(), modelProvider.get());
    TradeDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradeDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    TradeDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // App manager is assigned last; a throw from any provider up to here means no instance is
    // returned.
    TradeDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
