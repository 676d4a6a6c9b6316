/*
 * Produces ChannelPresenter objects for Dagger. create or the constructor keeps six providers, and
 * get() passes them to newInstance. newInstance constructs the presenter from the ChannelModel2
 * and ChannelView providers. It then injects the error handler, application, image loader and app
 * manager through ChannelPresenterInjector, in that fixed order. A new presenter comes back on
 * each get().
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.ChannelContract.ChannelModel2;
import com.lanviza.www.mvp.contract.feature.ChannelContract.ChannelView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChannelPresenterFactory implements Factory<ChannelPresenter> {
  /**
   * The name says view, but this is the ChannelModel2 provider, used for the first constructor
   * argument.
   */
  private final Provider<ChannelModel2> view;

  /**
   * The name says model, but this provides the ChannelView, used as the second constructor
   * argument.
   */
  private final Provider<ChannelView> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChannelPresenterFactory(Provider<ChannelModel2> view, Provider<ChannelView> model,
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
  public ChannelPresenter get() {
    // Nothing is cached between calls, so two get() calls give two separate presenters.
    return newInstance(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChannelPresenter newInstance(Provider<ChannelModel2> view,
      Provider<ChannelView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor injection covers only these two values. The remaining four fields stay unset
    // until the injector calls below, so code in the constructor cannot use them.
    ChannelPresenter instance = new ChannelPresenter(view.get(), model.get());
    ChannelPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ChannelPresenterInjector.injectApplication(instance, applicationProvider.get());
    ChannelPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Last of the four injections; a NullPointerException from a null provider anywhere above
    // stops the method before this return.
    ChannelPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChannelPresenterFactory create(Provider<ChannelModel2> view,
      Provider<ChannelView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored, not invoked, so creating the factory builds no dependency.
    return new ChannelPresenterFactory(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
