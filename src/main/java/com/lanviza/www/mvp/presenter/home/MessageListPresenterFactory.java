package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.SystemMessageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessageListPresenter from its model and view, then sets its four injected fields.
 */
public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
  private final Provider<SystemMessageListContract.SystemMessageListModel> modelProvider;

  private final Provider<SystemMessageListContract.SystemMessageListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageListPresenterFactory(Provider<SystemMessageListContract.SystemMessageListModel> modelProvider, Provider<SystemMessageListContract.SystemMessageListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageListPresenter get() {
    return provideMessageListPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MessageListPresenterFactory create(Provider<SystemMessageListContract.SystemMessageListModel> modelProvider, Provider<SystemMessageListContract.SystemMessageListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MessageListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MessageListPresenter provideMessageListPresenter(Provider<SystemMessageListContract.SystemMessageListModel> modelProvider, Provider<SystemMessageListContract.SystemMessageListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    MessageListPresenter result = new MessageListPresenter(modelProvider.get(), viewProvider.get());
    MessageListPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    MessageListPresenterInjector.injectApplication(result, applicationProvider.get());
    MessageListPresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    MessageListPresenterInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
