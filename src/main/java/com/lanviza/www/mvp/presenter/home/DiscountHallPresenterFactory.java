/*
 * Supplies DiscountHallPresenter instances to Dagger from a GameRecordModel provider, a
 * GameRecordView provider and four shared-dependency providers. create or the constructor stores
 * them; get() passes them to newInstance. newInstance constructs the presenter from the model and
 * view. It then sets the error handler, application, image loader and app manager through
 * DiscountHallPresenterInjector. Every get() creates a new presenter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.GameRecordContract.GameRecordModel;
import com.lanviza.www.mvp.contract.feature.GameRecordContract.GameRecordView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountHallPresenterFactory implements Factory<DiscountHallPresenter> {
  /**
   * Named view, yet this is the GameRecordModel provider; its value is the first constructor
   * argument.
   */
  private final Provider<GameRecordModel> view;

  /**
   * Named model, yet this provides the GameRecordView used as the second constructor argument.
   */
  private final Provider<GameRecordView> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiscountHallPresenterFactory(Provider<GameRecordModel> view,
      Provider<GameRecordView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.view = view;
    this.model = model;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DiscountHallPresenter get() {
    // Each call builds and returns a new DiscountHallPresenter; this factory keeps no instance.
    return newInstance(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static DiscountHallPresenter newInstance(Provider<GameRecordModel> view,
      Provider<GameRecordView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only these two values. Error handler, application, image loader and
    // app manager are assigned after it returns and cannot be used inside it.
    DiscountHallPresenter instance = new DiscountHallPresenter(view.get(), model.get());
    DiscountHallPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DiscountHallPresenterInjector.injectApplication(instance, applicationProvider.get());
    DiscountHallPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Reached only if every earlier provider call succeeded; a throwing or null provider ends the
    // method before a presenter is returned.
    DiscountHallPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DiscountHallPresenterFactory create(Provider<GameRecordModel> view,
      Provider<GameRecordView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are kept as given and not called until get().
    return new DiscountHallPresenterFactory(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
