/*
 * Builds a new FooterPrintPresenter each time get() or createPresenter runs, pulling one value
 * from each of six providers. The model and view go to the constructor, and the error handler,
 * Application, image loader and AppManager are then set through the members injector, in that
 * order. Because the constructor runs first, those four fields are still unset while it executes.
 * create() only wraps the providers in a factory, so the presenter can be asked for later.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.FooterPrintContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FooterPrintPresenter, wired to FooterPrintContract's model and view
 * and filled through FooterPrintPresenterMembersInjector.
 */
@SuppressWarnings("all")
public final class FooterPrintPresenterFactory implements dagger.internal.Factory<FooterPrintPresenter> {
  /**
   * Held, not resolved: each provider is asked for its value only when a presenter is built, so
   * one factory can serve many builds.
   */
  private final Provider<FooterPrintContract.Model> model;

  private final Provider<FooterPrintContract.View2> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public FooterPrintPresenterFactory(Provider<FooterPrintContract.Model> model,
                                  Provider<FooterPrintContract.View2> rootView,
                                  Provider<RxErrorHandler> errorHandler,
                                  Provider<Application> application,
                                  Provider<ImageLoader2> imageLoader,
                                  Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Each call yields a separate presenter object, and whether its collaborators are shared depends
   * on what the providers return.
   */
  public FooterPrintPresenter get() {
    return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  public static FooterPrintPresenterFactory create(Provider<FooterPrintContract.Model> model,
      Provider<FooterPrintContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    return new FooterPrintPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  public static FooterPrintPresenter createPresenter(Provider<FooterPrintContract.Model> model,
      Provider<FooterPrintContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    // model.get() is evaluated before rootView.get(), following Java's left-to-right argument
    // order.
    FooterPrintPresenter instance = new FooterPrintPresenter(model.get(), rootView.get());
    FooterPrintPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    FooterPrintPresenterMembersInjector.injectApplication(instance, application.get());
    FooterPrintPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    FooterPrintPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
