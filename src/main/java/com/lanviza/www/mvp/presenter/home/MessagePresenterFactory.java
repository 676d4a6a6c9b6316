package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.UnreadBadgeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessagePresenter from its model and view, then sets its four injected fields.
 */
public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final Provider<UnreadBadgeContract.UnreadBadgeModel> modelProvider;

  private final Provider<UnreadBadgeContract.UnreadBadgeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessagePresenterFactory(Provider<UnreadBadgeContract.UnreadBadgeModel> modelProvider, Provider<UnreadBadgeContract.UnreadBadgeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    return provideMessagePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MessagePresenterFactory create(Provider<UnreadBadgeContract.UnreadBadgeModel> modelProvider, Provider<UnreadBadgeContract.UnreadBadgeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MessagePresenter provideMessagePresenter(Provider<UnreadBadgeContract.UnreadBadgeModel> modelProvider, Provider<UnreadBadgeContract.UnreadBadgeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    MessagePresenter result = new MessagePresenter(modelProvider.get(), viewProvider.get());
    MessagePresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    MessagePresenterInjector.injectApplication(result, applicationProvider.get());
    MessagePresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    MessagePresenterInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
