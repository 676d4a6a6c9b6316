/*
 * Builds TradeSearchPresenter instances for Dagger. The factory keeps six providers, and get
 * passes them to newTradeSearchPresenter. That method constructs the presenter from a
 * FootprintModel and a FootprintView, then fills four further fields through
 * TradeSearchPresenterMembersInjector. No provider is queried until a presenter is requested, so
 * building the factory does not require its dependencies to exist yet. create is a static shortcut
 * for the public constructor.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.trade.FootprintContract.FootprintModel;
import com.lanviza.www.mvp.trade.FootprintContract.FootprintView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeSearchPresenterFactory implements Factory<TradeSearchPresenter> {
  /**
   * The providers are kept unresolved; each is asked for a value once per presenter that get
   * builds.
   */
  private final Provider<FootprintModel> ruleModelProvider;

  private final Provider<FootprintView> ruleViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradeSearchPresenterFactory(
      Provider<FootprintModel> ruleModelProvider,
      Provider<FootprintView> ruleViewProvider,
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

  public static TradeSearchPresenter newTradeSearchPresenter(
      Provider<FootprintModel> ruleModelProvider,
      Provider<FootprintView> ruleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The FootprintModel and FootprintView are constructor arguments, so they are set first. The
    // four fields assigned below are still unassigned by this method while TradeSearchPresenter's
    // constructor runs.
    TradeSearchPresenter tradeSearchPresenter = new TradeSearchPresenter(ruleModelProvider.get(), ruleViewProvider.get());
    // Injection order is error handler, application, image loader, then app manager. If any
    // provider throws, the half-built presenter is dropped and nothing is returned.
    TradeSearchPresenterMembersInjector.injectErrorHandler(tradeSearchPresenter, errorHandlerProvider.get());
    TradeSearchPresenterMembersInjector.injectApplication(tradeSearchPresenter, applicationProvider.get());
    TradeSearchPresenterMembersInjector.injectImageLoader(tradeSearchPresenter, imageLoaderProvider.get());
    TradeSearchPresenterMembersInjector.injectAppManager(tradeSearchPresenter, appManagerProvider.get());
    return tradeSearchPresenter;
  }

  /**
   * Only wraps the constructor; no provider is touched here.
   */
  public static TradeSearchPresenterFactory create(Provider<FootprintModel> ruleModelProvider,
      Provider<FootprintView> ruleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradeSearchPresenterFactory(ruleModelProvider, ruleViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call goes through the static builder and yields a new TradeSearchPresenter. Whether its
   * model, view and helpers are shared with earlier presenters depends on how the providers were
   * bound.
   */
  @Override
  public TradeSearchPresenter get() {
    return newTradeSearchPresenter(ruleModelProvider, ruleViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
