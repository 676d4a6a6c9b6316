/*
 * Builds BTHallPresenter instances on request from six stored providers, taking the game list
 * model and view plus four shared services. Each get() reads every provider once, passes the model
 * and view to the constructor, then sets the error handler, application, image loader and app
 * manager through BTHallPresenterMembersInjector. Nothing is cached, so every call returns a new
 * presenter with its own fresh dependencies.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.GameListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BTHallPresenterFactory implements Factory<BTHallPresenter> {
  private final Provider<GameListContract.GameListModel2> modelProvider;

  private final Provider<GameListContract.GameListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and resolves none of them, so a dependency that is not ready yet
   * causes no failure until get() is called.
   */
  public BTHallPresenterFactory(Provider<GameListContract.GameListModel2> modelProvider, Provider<GameListContract.GameListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BTHallPresenter get() {
    // Delegates to the static builder, so a presenter from this factory and one from
    // provideBTHallPresenter are put together the same way.
    return provideBTHallPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same as calling the constructor; it gives callers a static way to build the factory without
   * reading any provider.
   */
  public static BTHallPresenterFactory create(Provider<GameListContract.GameListModel2> modelProvider, Provider<GameListContract.GameListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BTHallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns the presenter only after all four member fields are set, so a caller never holds one
   * with its error handler still unset.
   */
  public static BTHallPresenter provideBTHallPresenter(Provider<GameListContract.GameListModel2> modelProvider, Provider<GameListContract.GameListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Model and view go in first because the base presenter takes them in its constructor; the
    // other four can only be assigned once the object exists.
    BTHallPresenter result = new BTHallPresenter(modelProvider.get(), viewProvider.get());
    BTHallPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    BTHallPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    BTHallPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    BTHallPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }
}
