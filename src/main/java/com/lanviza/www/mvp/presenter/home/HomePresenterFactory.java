/*
 * Produces HomePresenter objects from six providers, pairing a message center model and view with
 * four shared services. On each get() the model and view are read and passed to the constructor,
 * and the error handler, application, image loader and app manager are then written into the new
 * presenter through HomePresenterInjector. The factory keeps no instance between calls, so every
 * get() builds a new presenter and reads every provider again.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.MessageCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<MessageCenterContract.MessageCenterModel> modelProvider;

  private final Provider<MessageCenterContract.MessageCenterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept as they are and not read here; dependencies are looked up only when a
   * presenter is asked for.
   */
  public HomePresenterFactory(Provider<MessageCenterContract.MessageCenterModel> modelProvider, Provider<MessageCenterContract.MessageCenterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Goes through the static builder so that the factory path and a direct static call build the
    // presenter in one way.
    return provideHomePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static alternative to the constructor with identical effect; no provider is read.
   */
  public static HomePresenterFactory create(Provider<MessageCenterContract.MessageCenterModel> modelProvider, Provider<MessageCenterContract.MessageCenterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Callable without a factory instance; the presenter is returned only after its four fields are
   * assigned.
   */
  public static HomePresenter provideHomePresenter(Provider<MessageCenterContract.MessageCenterModel> modelProvider, Provider<MessageCenterContract.MessageCenterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor takes only model and view, so the remaining services are assigned
    // afterwards, in the order error handler, application, image loader, app manager.
    HomePresenter result = new HomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    HomePresenterInjector.injectApplication(result, applicationProvider.get());
    HomePresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    HomePresenterInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
