/*
 * Dagger Factory for MainPresenter. It keeps six providers, and each get() creates a new presenter
 * from the SignModel and SignView, then sets the error handler, application, image loader and app
 * manager through MainPresenter_MembersInjector. create, the constructor and provideInstance take
 * the providers in the same order, which has to be preserved across all three.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract2.SignContract.SignModel;
import com.lanviza.www.mvp.contract2.SignContract.SignView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Providers are kept instead of resolved values, so each get() resolves them again.
   */
  private final Provider<SignModel> mainModelProvider;

  private final Provider<SignView> mainViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenter_Factory(
      Provider<SignModel> mainModelProvider,
      Provider<SignView> mainViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.mainModelProvider = mainModelProvider;
    this.mainViewProvider = mainViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to provideInstance, which holds the only construction logic.
   */
  @Override
  public MainPresenter get() {
    return provideInstance(
        mainModelProvider,
        mainViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static wrapper around the constructor. It resolves no provider, so no dependency is created
   * here.
   */
  public static MainPresenter_Factory create(
      Provider<SignModel> mainModelProvider,
      Provider<SignView> mainViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenter_Factory(
        mainModelProvider,
        mainViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static MainPresenter provideInstance(
      Provider<SignModel> mainModelProvider,
      Provider<SignView> mainViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view go through the constructor. The four injector calls follow, so the error
    // handler is in place before any lifecycle callback can start a request.
    MainPresenter instance =
        new MainPresenter(mainModelProvider.get(), mainViewProvider.get());
    MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
