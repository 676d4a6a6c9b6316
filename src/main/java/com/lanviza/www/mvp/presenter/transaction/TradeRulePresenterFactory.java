/*
 * Builds TradeRulePresenter instances for Dagger. The factory holds six providers, and each call
 * to get passes them to newTradeRulePresenter. That method constructs the presenter from a
 * TradeHoldModel and a TradeHoldView, then sets four more dependencies through
 * TradeRulePresenterMembersInjector. The providers are read only when a presenter is built, never
 * when the factory is created, so the factory can exist before its dependencies are ready. create
 * and the public constructor give the same result.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.trade.TradeHoldContract.TradeHoldModel;
import com.lanviza.www.mvp.trade.TradeHoldContract.TradeHoldView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeRulePresenterFactory implements Factory<TradeRulePresenter> {
  /**
   * The six providers are stored as given and are not resolved here; each one is queried once per
   * presenter that get builds.
   */
  private final Provider<TradeHoldModel> ruleModelProvider;

  private final Provider<TradeHoldView> ruleViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TradeRulePresenterFactory(
      Provider<TradeHoldModel> ruleModelProvider,
      Provider<TradeHoldView> ruleViewProvider,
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

  public static TradeRulePresenter newTradeRulePresenter(
      Provider<TradeHoldModel> ruleModelProvider,
      Provider<TradeHoldView> ruleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go in through the constructor, so they are in place before anything else. The
    // four fields injected below have not yet been assigned by this method while
    // TradeRulePresenter's constructor runs.
    TradeRulePresenter tradeRulePresenter = new TradeRulePresenter(ruleModelProvider.get(), ruleViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager. A
    // provider that throws stops the build, and no presenter is returned.
    TradeRulePresenterMembersInjector.injectErrorHandler(tradeRulePresenter, errorHandlerProvider.get());
    TradeRulePresenterMembersInjector.injectApplication(tradeRulePresenter, applicationProvider.get());
    TradeRulePresenterMembersInjector.injectImageLoader(tradeRulePresenter, imageLoaderProvider.get());
    TradeRulePresenterMembersInjector.injectAppManager(tradeRulePresenter, appManagerProvider.get());
    return tradeRulePresenter;
  }

  /**
   * Static entry that only wraps the constructor; it resolves no provider.
   */
  public static TradeRulePresenterFactory create(Provider<TradeHoldModel> ruleModelProvider,
      Provider<TradeHoldView> ruleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TradeRulePresenterFactory(ruleModelProvider, ruleViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Delegates to the static builder, so every call constructs a new TradeRulePresenter. Whether
   * the model, view and other objects are shared between presenters depends on how their providers
   * were bound.
   */
  @Override
  public TradeRulePresenter get() {
    return newTradeRulePresenter(ruleModelProvider, ruleViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
