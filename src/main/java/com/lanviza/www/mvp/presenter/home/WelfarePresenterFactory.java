/*
 * Creates WelfarePresenter instances for Dagger. create or the constructor holds six providers,
 * and get() passes them to newInstance. newInstance builds the presenter from the WelfareModel2
 * and WelfareView providers. It then injects the error handler, application, image loader and app
 * manager through WelfarePresenterInjector, which writes the presenter's m-prefixed fields. Every
 * get() returns a new presenter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.WelfareContract.WelfareModel2;
import com.lanviza.www.mvp.contract.feature.WelfareContract.WelfareView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelfarePresenterFactory implements Factory<WelfarePresenter> {
  /**
   * Named view, but provides the WelfareModel2 that becomes the first constructor argument.
   */
  private final Provider<WelfareModel2> view;

  /**
   * Named model, but provides the WelfareView that becomes the second constructor argument.
   */
  private final Provider<WelfareView> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WelfarePresenterFactory(Provider<WelfareModel2> view, Provider<WelfareView> model,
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
  public WelfarePresenter get() {
    // No caching: each call reads the providers again and builds another presenter.
    return newInstance(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WelfarePresenter newInstance(Provider<WelfareModel2> view,
      Provider<WelfareView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The four injected fields stay unset until the calls below, so the constructor must not
    // depend on them. A null provider throws NullPointerException here or below.
    WelfarePresenter instance = new WelfarePresenter(view.get(), model.get());
    WelfarePresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    WelfarePresenterInjector.injectApplication(instance, applicationProvider.get());
    WelfarePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // App manager is injected last; the presenter is returned only after all four setters run.
    WelfarePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WelfarePresenterFactory create(Provider<WelfareModel2> view,
      Provider<WelfareView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Creating the factory only records the providers; none is called until get().
    return new WelfarePresenterFactory(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
