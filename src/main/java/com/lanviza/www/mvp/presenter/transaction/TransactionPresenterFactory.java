/*
 * Builds TransactionPresenter instances for Dagger. The factory holds six providers, and get
 * forwards them to newTransactionPresenter. That method constructs the presenter from a
 * TransactionListModel and a TransactionListView, then assigns four further dependencies through
 * TransactionPresenterMembersInjector. The providers are only read when a presenter is requested,
 * so the factory can be built before the objects it supplies are available. create produces the
 * same factory as the public constructor.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.trade.TransactionListContract.TransactionListModel;
import com.lanviza.www.mvp.trade.TransactionListContract.TransactionListView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionPresenterFactory implements Factory<TransactionPresenter> {
  /**
   * Providers are kept as passed in and not resolved until get runs; each is queried once per
   * presenter.
   */
  private final Provider<TransactionListModel> ruleModelProvider;

  private final Provider<TransactionListView> ruleViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TransactionPresenterFactory(
      Provider<TransactionListModel> ruleModelProvider,
      Provider<TransactionListView> ruleViewProvider,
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

  public static TransactionPresenter newTransactionPresenter(
      Provider<TransactionListModel> ruleModelProvider,
      Provider<TransactionListView> ruleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The TransactionListModel and TransactionListView are passed to the constructor, so they are
    // set before the other dependencies. The four fields injected below are not yet assigned by
    // this method while TransactionPresenter's constructor runs.
    TransactionPresenter transactionPresenter = new TransactionPresenter(ruleModelProvider.get(), ruleViewProvider.get());
    // Fields are filled in this order: error handler, application, image loader, app manager. A
    // throwing provider ends the build, and no presenter is returned.
    TransactionPresenterMembersInjector.injectErrorHandler(transactionPresenter, errorHandlerProvider.get());
    TransactionPresenterMembersInjector.injectApplication(transactionPresenter, applicationProvider.get());
    TransactionPresenterMembersInjector.injectImageLoader(transactionPresenter, imageLoaderProvider.get());
    TransactionPresenterMembersInjector.injectAppManager(transactionPresenter, appManagerProvider.get());
    return transactionPresenter;
  }

  /**
   * Static helper that only calls the constructor; no provider is resolved.
   */
  public static TransactionPresenterFactory create(Provider<TransactionListModel> ruleModelProvider,
      Provider<TransactionListView> ruleViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TransactionPresenterFactory(ruleModelProvider, ruleViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Goes through the static builder, so every call creates a new TransactionPresenter. Sharing of
   * the model, view and helpers between presenters depends on how their providers were bound.
   */
  @Override
  public TransactionPresenter get() {
    return newTransactionPresenter(ruleModelProvider, ruleViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
