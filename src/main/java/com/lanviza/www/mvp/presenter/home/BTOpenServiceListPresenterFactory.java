/*
 * Creates BTOpenServiceListPresenter instances for Dagger from six stored providers. create and
 * the constructor only keep the providers; get() forwards them to newInstance. newInstance builds
 * the presenter from the OpenModel and OpenView providers. It then sets the error handler,
 * application, image loader and app manager one by one through BTOpenServiceListPresenterInjector.
 * Every get() produces a new presenter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.OpenContract.OpenModel;
import com.lanviza.www.mvp.contract.feature.OpenContract.OpenView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BTOpenServiceListPresenterFactory implements Factory<BTOpenServiceListPresenter> {
  /**
   * Holds the OpenModel provider even though it is named view; newInstance calls it for the first
   * constructor argument.
   */
  private final Provider<OpenModel> view;

  /**
   * Holds the OpenView provider under the name model; its value is the second constructor
   * argument.
   */
  private final Provider<OpenView> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BTOpenServiceListPresenterFactory(Provider<OpenModel> view,
      Provider<OpenView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public BTOpenServiceListPresenter get() {
    // Each call re-reads all six providers through newInstance and returns a presenter that was
    // not shared with earlier calls.
    return newInstance(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BTOpenServiceListPresenter newInstance(Provider<OpenModel> view,
      Provider<OpenView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view are given to the constructor. The other four dependencies arrive
    // afterwards, so they are unset while the constructor runs.
    BTOpenServiceListPresenter instance = new BTOpenServiceListPresenter(view.get(), model.get());
    // If any provider's get() throws, the half-built presenter is dropped and the exception
    // reaches the caller.
    BTOpenServiceListPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BTOpenServiceListPresenterInjector.injectApplication(instance, applicationProvider.get());
    BTOpenServiceListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BTOpenServiceListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BTOpenServiceListPresenterFactory create(Provider<OpenModel> view,
      Provider<OpenView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Keeps the providers unused until get(); nothing is resolved at creation.
    return new BTOpenServiceListPresenterFactory(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
