/*
 * Builds AccountRegisterPresenter instances from six providers held for the life of the factory.
 * Each get() hands those providers to newInstance. newInstance builds the presenter from the model
 * and view, then assigns the other four dependencies as fields through
 * AccountRegisterPresenterInjector. create is a static shortcut for the constructor with the same
 * argument order.
 */
package com.lanviza.www.mvp.presenter.login;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.login.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The field providers match the injector's four methods, so adding a presenter dependency means
 * adding a provider here and a setter in the injector.
 */
public final class AccountRegisterPresenterFactory implements Factory<AccountRegisterPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AccountRegisterPresenterFactory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountRegisterPresenter get() {
    // Builds a new presenter on every call; this factory caches no instance.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AccountRegisterPresenter newInstance(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Only the model and view go through the constructor. The remaining dependencies are assigned
    // straight after, so the object is complete before it is returned.
    AccountRegisterPresenter instance = new AccountRegisterPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per presenter. A provider that returns a fresh object each time
    // gives every presenter its own copy.
    AccountRegisterPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountRegisterPresenterInjector.injectApplication(instance, applicationProvider.get());
    AccountRegisterPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccountRegisterPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AccountRegisterPresenterFactory create(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor; the argument order matches it.
    return new AccountRegisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
