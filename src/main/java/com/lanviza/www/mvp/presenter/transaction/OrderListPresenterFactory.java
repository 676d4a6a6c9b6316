/*
 * Builds MyOrderListPresenter instances for Dagger from six stored providers. Building the
 * factory, through the constructor or create, only keeps the providers. get() hands them to
 * newInstance, which resolves the MyOrderModel2 and MyOrderView values for the presenter's
 * constructor. It then sets the error handler, application, image loader and app manager, in that
 * order, through OrderListPresenterInjector.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.trade.MyOrderContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenterFactory implements Factory<MyOrderListPresenter> {
  private final Provider<MyOrderContract.MyOrderModel2> serviceProvider;

  /**
   * Supplies the MyOrderView that becomes the presenter's second constructor argument.
   */
  private final Provider<MyOrderContract.MyOrderView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here, so a null provider only surfaces as a NullPointerException once
   * get() reaches it.
   */
  public OrderListPresenterFactory(
      Provider<MyOrderContract.MyOrderModel2> serviceProvider,
      Provider<MyOrderContract.MyOrderView> modelProvider,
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
   * Every call goes through newInstance and so yields a new presenter; nothing is cached in this
   * class.
   */
  @Override
  public MyOrderListPresenter get() {
    return newInstance(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static OrderListPresenterFactory create(
      Provider<MyOrderContract.MyOrderModel2> serviceProvider,
      Provider<MyOrderContract.MyOrderView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderListPresenterFactory(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MyOrderListPresenter newInstance(
      Provider<MyOrderContract.MyOrderModel2> serviceProvider,
      Provider<MyOrderContract.MyOrderView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Both constructor values are read before any injection, so code run by the presenter's
    // constructor still sees the four injected fields unset.
    MyOrderListPresenter instance = new MyOrderListPresenter(serviceProvider.get(), modelProvider.get());
    // If this or a later provider throws, the partly filled instance is never returned.
    OrderListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderListPresenterInjector.injectApplication(instance, applicationProvider.get());
    OrderListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
