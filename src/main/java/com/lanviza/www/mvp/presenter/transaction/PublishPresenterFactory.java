/*
 * Makes MyPublishPresenter objects for Dagger out of six providers that are kept, not called, when
 * the factory is created. Each get() goes to newInstance. There the TradeNoopModel and
 * TradeNoopView values go to the presenter's constructor. The error handler, application, image
 * loader and app manager are then set through PublishPresenterInjector, in that order, asking each
 * provider once.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.trade.TradeNoopContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishPresenterFactory implements Factory<MyPublishPresenter> {
  /**
   * Supplies the TradeNoopModel used as the first constructor argument.
   */
  private final Provider<TradeNoopContract.TradeNoopModel> serviceProvider;

  private final Provider<TradeNoopContract.TradeNoopView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PublishPresenterFactory(
      Provider<TradeNoopContract.TradeNoopModel> serviceProvider,
      Provider<TradeNoopContract.TradeNoopView> modelProvider,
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
   * Delegates entirely to newInstance, so every call returns a newly constructed presenter.
   */
  @Override
  public MyPublishPresenter get() {
    return newInstance(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Equivalent to the constructor and callable without an existing factory.
   */
  public static PublishPresenterFactory create(
      Provider<TradeNoopContract.TradeNoopModel> serviceProvider,
      Provider<TradeNoopContract.TradeNoopView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublishPresenterFactory(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MyPublishPresenter newInstance(
      Provider<TradeNoopContract.TradeNoopModel> serviceProvider,
      Provider<TradeNoopContract.TradeNoopView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor gets its two values before the injections, so it sees the error handler,
    // application, image loader and app manager still unset.
    MyPublishPresenter instance = new MyPublishPresenter(serviceProvider.get(), modelProvider.get());
    // A provider throwing here or below leaves the partly set instance unreturned.
    PublishPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PublishPresenterInjector.injectApplication(instance, applicationProvider.get());
    PublishPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The app manager is the last member set before the instance is returned.
    PublishPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
