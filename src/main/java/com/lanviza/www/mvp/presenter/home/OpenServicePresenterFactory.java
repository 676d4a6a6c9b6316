package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.EmptyContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new OpenServicePresenter on each get(): model and view through the constructor, then
 * the four framework fields.
 */
public final class OpenServicePresenterFactory implements Factory<OpenServicePresenter> {
  private final Provider<EmptyContract.EmptyModel> modelProvider;
  private final Provider<EmptyContract.EmptyView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OpenServicePresenterFactory(Provider<EmptyContract.EmptyModel> modelProvider,
      Provider<EmptyContract.EmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OpenServicePresenter get() {
    OpenServicePresenter instance = new OpenServicePresenter(modelProvider.get(), viewProvider.get());
    instance.rxErrorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static OpenServicePresenterFactory create(Provider<EmptyContract.EmptyModel> modelProvider,
      Provider<EmptyContract.EmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenServicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
