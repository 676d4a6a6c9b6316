/*
 * Builds SplashPresenter instances for Dagger. The six providers are stored when the factory is
 * made, and each get() builds a new presenter from the model and view, then sets the error
 * handler, application, image loader and app manager through SplashPresenter_MembersInjector.
 * Because those four values are set only after the constructor returns, they are still unset while
 * the constructor body runs. create() wraps the providers in a new factory, and
 * newSplashPresenter() does the same build in a single call without keeping a factory.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract2.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Each provider is asked for a value on every get(), so whether presenters share a model, view
   * or helper depends on how each provider is scoped.
   */
  private final Provider<SplashContract.SplashModel2> modelProvider;

  private final Provider<SplashContract.SplashView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SplashPresenter_Factory(Provider<SplashContract.SplashModel2> modelProvider,
      Provider<SplashContract.SplashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Only the model and view go through the constructor; the other four values are then written
    // to fields in a fixed order: error handler, application, image loader, app manager.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    SplashPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<SplashContract.SplashModel2> modelProvider,
      Provider<SplashContract.SplashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SplashPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the same presenter as get(), asking each provider once, but the caller must pass all
   * six providers on every call instead of the factory holding them.
   */
  public static SplashPresenter newSplashPresenter(
      Provider<SplashContract.SplashModel2> modelProvider,
      Provider<SplashContract.SplashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    SplashPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
