package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.SystemMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessageDetailPresenter from its model and view, then sets its four injected fields.
 */
public final class MessageDetailPresenterFactory implements Factory<MessageDetailPresenter> {
  private final Provider<SystemMessageContract.SystemMessageModel> modelProvider;

  private final Provider<SystemMessageContract.SystemMessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageDetailPresenterFactory(Provider<SystemMessageContract.SystemMessageModel> modelProvider, Provider<SystemMessageContract.SystemMessageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    return provideMessageDetailPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MessageDetailPresenterFactory create(Provider<SystemMessageContract.SystemMessageModel> modelProvider, Provider<SystemMessageContract.SystemMessageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MessageDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MessageDetailPresenter provideMessageDetailPresenter(Provider<SystemMessageContract.SystemMessageModel> modelProvider, Provider<SystemMessageContract.SystemMessageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    MessageDetailPresenter result = new MessageDetailPresenter(modelProvider.get(), viewProvider.get());
    MessageDetailPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    MessageDetailPresenterInjector.injectApplication(result, applicationProvider.get());
    MessageDetailPresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    MessageDetailPresenterInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
