/*
 * Creates ForgetPasswordPresenter objects from six stored providers. get() delegates to
 * newInstance. newInstance constructs the presenter with model and view, then sets the error
 * handler, application, image loader and app manager through ForgetPasswordPresenterInjector
 * before returning it. create builds the factory itself with the same arguments as the
 * constructor.
 */
package com.lanviza.www.mvp.presenter.login;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.login.ExistContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its providers line up with the injector's setters, so a new presenter dependency needs both a
 * provider here and a matching setter.
 */
public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
  private final Provider<ExistContract.Model> modelProvider;

  private final Provider<ExistContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPasswordPresenterFactory(Provider<ExistContract.Model> modelProvider, Provider<ExistContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // No instance is kept, so every call yields a separate presenter.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ForgetPasswordPresenter newInstance(Provider<ExistContract.Model> modelProvider, Provider<ExistContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor covers model and view only. The four remaining fields are filled before the
    // presenter leaves this method, so callers never see it half set.
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read exactly once per presenter. Whether objects are shared depends on what
    // those providers return.
    ForgetPasswordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForgetPasswordPresenterInjector.injectApplication(instance, applicationProvider.get());
    ForgetPasswordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForgetPasswordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ForgetPasswordPresenterFactory create(Provider<ExistContract.Model> modelProvider, Provider<ExistContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Equivalent to the constructor, with the same argument order.
    return new ForgetPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
