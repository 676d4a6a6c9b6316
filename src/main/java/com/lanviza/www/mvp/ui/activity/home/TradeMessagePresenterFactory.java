/*
 * Creates TradeMessagePresenter instances from six providers. providePresenter passes the model
 * and the view to the constructor, then sets the error handler, Application, image loader and
 * AppManager through TradeMessagePresenterMembersInjector. Each call to get builds a fresh
 * presenter and calls each provider's get once. Any caching comes from the caller; the
 * trade-message component wraps this factory in DoubleCheck.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.ui.activity.home.TradeMessageContract.TradeMessageContractModel;
import com.lanviza.www.mvp.ui.activity.home.TradeMessageContract.TradeMessageContractView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeMessagePresenterFactory implements Factory<TradeMessagePresenter> {
  /**
   * Declared as the contract type; the component fills it with its TradeMessageModel provider
   * through a raw cast.
   */
  private final Provider<TradeMessageContractModel> modelProvider;

  private final Provider<TradeMessageContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradeMessagePresenterFactory(
      Provider<TradeMessageContractModel> modelProvider,
      Provider<TradeMessageContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the static providePresenter, so the factory and direct static callers build
   * presenters the same way.
   */
  @Override
  public TradeMessagePresenter get() {
    return providePresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static TradeMessagePresenter providePresenter(
      Provider<TradeMessageContractModel> modelProvider,
      Provider<TradeMessageContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and the view are constructor arguments. The four values injected below are
    // still null while the constructor runs, so constructor code must not use them.
    TradeMessagePresenter instance =
        new TradeMessagePresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows a fixed order: error handler, application, image loader, then
    // AppManager. If one provider throws, the presenter is dropped before being returned.
    TradeMessagePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TradeMessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TradeMessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TradeMessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the argument order must match the constructor's
   * parameter order.
   */
  public static TradeMessagePresenterFactory create(
      Provider<TradeMessageContractModel> modelProvider,
      Provider<TradeMessageContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradeMessagePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
