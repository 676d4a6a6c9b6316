/*
 * Builds TradeSellPresenter instances for Dagger. The factory stores six providers, and get hands
 * them to newTradeSellPresenter. That method creates the presenter from a ChildAccountModel and a
 * ChildAccountView, then sets four more fields through TradeSellPresenterMembersInjector.
 * Providers are consulted only while a presenter is being built, not when the factory is made, so
 * the factory can be created ahead of its dependencies. create and the public constructor are
 * equivalent.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.trade.ChildAccountContract.ChildAccountModel;
import com.lanviza.www.mvp.trade.ChildAccountContract.ChildAccountView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeSellPresenterFactory implements Factory<TradeSellPresenter> {
  /**
   * Providers are held as given and resolved lazily; each is queried once per presenter built by
   * get.
   */
  private final Provider<ChildAccountModel> ruleModelProvider;

  private final Provider<ChildAccountView> ruleViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradeSellPresenterFactory(
      Provider<ChildAccountModel> ruleModelProvider,
      Provider<ChildAccountView> ruleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.ruleModelProvider = ruleModelProvider;
    this.ruleViewProvider = ruleViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TradeSellPresenter newTradeSellPresenter(
      Provider<ChildAccountModel> ruleModelProvider,
      Provider<ChildAccountView> ruleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The ChildAccountModel and ChildAccountView reach the presenter through its constructor,
    // ahead of everything else. The four fields set below are not yet assigned by this method
    // while TradeSellPresenter's constructor runs.
    TradeSellPresenter tradeSellPresenter = new TradeSellPresenter(ruleModelProvider.get(), ruleViewProvider.get());
    // The order is error handler, application, image loader, app manager. An exception from any
    // provider aborts the build, and no presenter is returned.
    TradeSellPresenterMembersInjector.injectErrorHandler(tradeSellPresenter, errorHandlerProvider.get());
    TradeSellPresenterMembersInjector.injectApplication(tradeSellPresenter, applicationProvider.get());
    TradeSellPresenterMembersInjector.injectImageLoader(tradeSellPresenter, imageLoaderProvider.get());
    TradeSellPresenterMembersInjector.injectAppManager(tradeSellPresenter, appManagerProvider.get());
    return tradeSellPresenter;
  }

  /**
   * Static convenience over the constructor; it resolves nothing.
   */
  public static TradeSellPresenterFactory create(Provider<ChildAccountModel> ruleModelProvider,
      Provider<ChildAccountView> ruleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradeSellPresenterFactory(ruleModelProvider, ruleViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Uses the static builder, so each call returns a new TradeSellPresenter. Whether the model,
   * view and other dependencies are shared across presenters depends on how their providers were
   * bound.
   */
  @Override
  public TradeSellPresenter get() {
    return newTradeSellPresenter(ruleModelProvider, ruleViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
