/*
 * Creates MyOrderPresenter objects for Dagger. The six providers are only stored when the factory
 * is built. Each get() passes them to newInstance, which feeds the TradeEmptyModel and
 * TradeEmptyView values to the presenter's constructor. It then fills the error handler,
 * application, image loader and app manager, in that order, through OrderPresenterInjector. Every
 * provider is asked once per presenter.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.trade.TradeEmptyContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenterFactory implements Factory<MyOrderPresenter> {
  /**
   * Yields the TradeEmptyModel given to the presenter as its first constructor argument.
   */
  private final Provider<TradeEmptyContract.TradeEmptyModel> serviceProvider;

  private final Provider<TradeEmptyContract.TradeEmptyView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderPresenterFactory(
      Provider<TradeEmptyContract.TradeEmptyModel> serviceProvider,
      Provider<TradeEmptyContract.TradeEmptyView> modelProvider,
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
  public MyOrderPresenter get() {
    return newInstance(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Gives the same factory as the constructor would with the same six providers; neither form
   * calls any provider.
   */
  public static OrderPresenterFactory create(
      Provider<TradeEmptyContract.TradeEmptyModel> serviceProvider,
      Provider<TradeEmptyContract.TradeEmptyView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderPresenterFactory(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Needs no factory instance; calling it twice builds two separate presenters.
   */
  public static MyOrderPresenter newInstance(
      Provider<TradeEmptyContract.TradeEmptyModel> serviceProvider,
      Provider<TradeEmptyContract.TradeEmptyView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs before the four injections below, so it cannot rely on those fields
    // being set.
    MyOrderPresenter instance = new MyOrderPresenter(serviceProvider.get(), modelProvider.get());
    OrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderPresenterInjector.injectApplication(instance, applicationProvider.get());
    OrderPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // App manager is set last; if any provider up to here throws, the instance built so far is
    // discarded.
    OrderPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
