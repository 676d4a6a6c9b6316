/*
 * Builds BTHomePresenter objects for Dagger. create or the constructor only stores six providers,
 * and each get() call hands them to newInstance. newInstance takes the two constructor arguments
 * from their providers and builds the presenter. It then fills the error handler, application,
 * image loader and app manager through BTHomePresenterInjector, in that order. No instance is
 * cached, so every get() yields a fresh presenter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.AdvertContract.AdvertModel;
import com.lanviza.www.mvp.contract.feature.AdvertContract.AdvertView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BTHomePresenterFactory implements Factory<BTHomePresenter> {
  /**
   * Despite its name, this supplies the AdvertModel, which newInstance passes as the presenter's
   * first constructor argument.
   */
  private final Provider<AdvertModel> view;

  /**
   * Despite its name, this supplies the AdvertView, which becomes the second constructor argument.
   */
  private final Provider<AdvertView> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BTHomePresenterFactory(Provider<AdvertModel> view, Provider<AdvertView> model,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.view = view;
    this.model = model;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BTHomePresenter get() {
    // Shares one wiring path with the static newInstance, so code holding its own providers builds
    // presenters the same way this factory does.
    return newInstance(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BTHomePresenter newInstance(Provider<AdvertModel> view,
      Provider<AdvertView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The four injected fields are set only after this constructor returns, so the constructor
    // must not read them. A null provider here or below throws NullPointerException before any
    // presenter is returned.
    BTHomePresenter instance = new BTHomePresenter(view.get(), model.get());
    BTHomePresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BTHomePresenterInjector.injectApplication(instance, applicationProvider.get());
    BTHomePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BTHomePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BTHomePresenterFactory create(Provider<AdvertModel> view,
      Provider<AdvertView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No provider is called yet; dependencies are first pulled when get() runs.
    return new BTHomePresenterFactory(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
