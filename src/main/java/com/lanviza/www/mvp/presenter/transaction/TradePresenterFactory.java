/*
 * Produces MyTradePresenter instances for Dagger. The six providers are stored when the factory is
 * built and resolved only inside newInstance, which get() reaches. The TradeStubModel and
 * TradeStubView values go to the presenter's constructor. Then the error handler, application,
 * image loader and app manager are set through TradePresenterInjector, in that order. Each
 * provider is called once per presenter.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.trade.TradeStubContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradePresenterFactory implements Factory<MyTradePresenter> {
  private final Provider<TradeStubContract.TradeStubModel> serviceProvider;

  /**
   * Yields the TradeStubView used as the second constructor argument.
   */
  private final Provider<TradeStubContract.TradeStubView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here, so a null one shows up only as a NullPointerException during
   * get().
   */
  public TradePresenterFactory(
      Provider<TradeStubContract.TradeStubModel> serviceProvider,
      Provider<TradeStubContract.TradeStubView> modelProvider,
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

  /**
   * Each call builds a new presenter through newInstance; this class keeps none.
   */
  @Override
  public MyTradePresenter get() {
    return newInstance(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TradePresenterFactory create(
      Provider<TradeStubContract.TradeStubModel> serviceProvider,
      Provider<TradeStubContract.TradeStubView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradePresenterFactory(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Needs no factory object; two calls produce two unrelated presenters.
   */
  public static MyTradePresenter newInstance(
      Provider<TradeStubContract.TradeStubModel> serviceProvider,
      Provider<TradeStubContract.TradeStubView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes before the four injections, so the presenter's constructor sees those
    // fields unset.
    MyTradePresenter instance = new MyTradePresenter(serviceProvider.get(), modelProvider.get());
    // If this or any later provider throws, the partial instance is dropped.
    TradePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradePresenterInjector.injectApplication(instance, applicationProvider.get());
    TradePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TradePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
