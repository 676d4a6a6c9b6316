/*
 * Dagger Factory for LoginPresenter. Each get() constructs a new presenter from the model and view
 * providers, then fills errorHandler, application, imageLoader and appManager through
 * LoginPresenter_MembersInjector before returning it. The provider parameter order is the same in
 * the constructor, create and provideInstance, and must stay aligned when a dependency is added.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract2.LoginContract.LoginModel;
import com.lanviza.www.mvp.contract2.LoginContract.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Stored as Providers, so every get() asks them again. Scoping, if any, is decided by whoever
   * supplies them.
   */
  private final Provider<LoginModel> loginModelProvider;

  private final Provider<LoginView> loginViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenter_Factory(
      Provider<LoginModel> loginModelProvider,
      Provider<LoginView> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.loginModelProvider = loginModelProvider;
    this.loginViewProvider = loginViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Uses the same static path as direct callers of provideInstance, so either way the injection
   * steps run in the same order.
   */
  @Override
  public LoginPresenter get() {
    return provideInstance(
        loginModelProvider,
        loginViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the factory without touching any provider. No presenter exists until get() is called.
   */
  public static LoginPresenter_Factory create(
      Provider<LoginModel> loginModelProvider,
      Provider<LoginView> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenter_Factory(
        loginModelProvider,
        loginViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginModel> loginModelProvider,
      Provider<LoginView> loginViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor needs the model and view. The remaining four dependencies are written only
    // after it returns, so they cannot be used inside LoginPresenter's constructor.
    LoginPresenter instance =
        new LoginPresenter(loginModelProvider.get(), loginViewProvider.get());
    LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
