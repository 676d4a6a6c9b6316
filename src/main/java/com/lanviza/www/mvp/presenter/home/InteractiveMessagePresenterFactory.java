package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.UnreadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a InteractiveMessagePresenter from its model and view, then sets its four injected fields.
 */
public final class InteractiveMessagePresenterFactory implements Factory<InteractiveMessagePresenter> {
  private final Provider<UnreadContract.UnreadModel> modelProvider;

  private final Provider<UnreadContract.UnreadView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InteractiveMessagePresenterFactory(Provider<UnreadContract.UnreadModel> modelProvider, Provider<UnreadContract.UnreadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InteractiveMessagePresenter get() {
    return provideInteractiveMessagePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InteractiveMessagePresenterFactory create(Provider<UnreadContract.UnreadModel> modelProvider, Provider<UnreadContract.UnreadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InteractiveMessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InteractiveMessagePresenter provideInteractiveMessagePresenter(Provider<UnreadContract.UnreadModel> modelProvider, Provider<UnreadContract.UnreadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    InteractiveMessagePresenter result = new InteractiveMessagePresenter(modelProvider.get(), viewProvider.get());
    InteractiveMessagePresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    InteractiveMessagePresenterInjector.injectApplication(result, applicationProvider.get());
    InteractiveMessagePresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    InteractiveMessagePresenterInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
