/*
 * Creates TradeDealPresenter instances for Dagger. The constructor and create only store six
 * providers. get() passes them on to newInstance, which resolves the TransactionModel2 and
 * TransactionView values for the presenter's constructor. It then sets the error handler,
 * application, image loader and app manager through TradeDealPresenterInjector, in that order.
 * Each provider is called exactly once per presenter built.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.trade.TransactionContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeDealPresenterFactory implements Factory<TradeDealPresenter> {
  private final Provider<TransactionContract.TransactionModel2> serviceProvider;

  /**
   * Yields the TransactionView given to the presenter as its second constructor argument.
   */
  private final Provider<TransactionContract.TransactionView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved yet; a null provider only fails, with a NullPointerException, when
   * newInstance reaches it.
   */
  public TradeDealPresenterFactory(
      Provider<TransactionContract.TransactionModel2> serviceProvider,
      Provider<TransactionContract.TransactionView> modelProvider,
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
   * Returns a different presenter on each call, because newInstance constructs anew and this class
   * holds no instance.
   */
  @Override
  public TradeDealPresenter get() {
    return newInstance(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TradeDealPresenterFactory create(
      Provider<TransactionContract.TransactionModel2> serviceProvider,
      Provider<TransactionContract.TransactionView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradeDealPresenterFactory(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static, so a presenter can be built from providers without a factory object.
   */
  public static TradeDealPresenter newInstance(
      Provider<TransactionContract.TransactionModel2> serviceProvider,
      Provider<TransactionContract.TransactionView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The presenter's constructor runs first, so any code there sees the four injected fields not
    // yet assigned.
    TradeDealPresenter instance = new TradeDealPresenter(serviceProvider.get(), modelProvider.get());
    // Should this or a later provider throw, the instance built so far is never handed back.
    TradeDealPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TradeDealPresenterInjector.injectApplication(instance, applicationProvider.get());
    TradeDealPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TradeDealPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
