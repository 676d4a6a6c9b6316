/*
 * Produces MyPublishListPresenter instances for Dagger. Building the factory, by constructor or
 * create, only stores six providers. get() forwards them to newInstance, which reads the
 * MyReleaseModel and MyReleaseView providers for the presenter's constructor. It then fills the
 * error handler, application, image loader and app manager through PublishListPresenterInjector,
 * in that order, with one provider call each.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.trade.MyReleaseContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishListPresenterFactory implements Factory<MyPublishListPresenter> {
  private final Provider<MyReleaseContract.MyReleaseModel> serviceProvider;

  /**
   * Yields the MyReleaseView passed as the presenter's second constructor argument.
   */
  private final Provider<MyReleaseContract.MyReleaseView> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PublishListPresenterFactory(
      Provider<MyReleaseContract.MyReleaseModel> serviceProvider,
      Provider<MyReleaseContract.MyReleaseView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assignments only; a null provider is not detected until newInstance calls get() on it and a
    // NullPointerException is thrown.
    this.serviceProvider = serviceProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a fresh presenter on each call, since newInstance always constructs one and this class
   * keeps no instance.
   */
  @Override
  public MyPublishListPresenter get() {
    return newInstance(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PublishListPresenterFactory create(
      Provider<MyReleaseContract.MyReleaseModel> serviceProvider,
      Provider<MyReleaseContract.MyReleaseView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PublishListPresenterFactory(
        serviceProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Order of use: the two constructor values come first, then the four injected members.
   */
  public static MyPublishListPresenter newInstance(
      Provider<MyReleaseContract.MyReleaseModel> serviceProvider,
      Provider<MyReleaseContract.MyReleaseView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Code in the presenter's constructor runs before any of the four fields below has been
    // assigned.
    MyPublishListPresenter instance = new MyPublishListPresenter(serviceProvider.get(), modelProvider.get());
    PublishListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PublishListPresenterInjector.injectApplication(instance, applicationProvider.get());
    PublishListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // If this or an earlier provider throws, the instance is not returned.
    PublishListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
