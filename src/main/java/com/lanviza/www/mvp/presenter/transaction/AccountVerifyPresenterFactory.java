/*
 * Builds AccountVerifyPresenter instances for Dagger. The constructor only stores six providers.
 * Each get() call goes through the static newAccountVerifyPresenter, which makes a new presenter.
 * The trade-order model and view are passed to the presenter's constructor. Then the error
 * handler, Application, image loader and AppManager are pulled from their providers and written in
 * through AccountVerifyPresenterInjector.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.trade.TradeOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountVerifyPresenterFactory implements Factory<AccountVerifyPresenter> {
    /**
     * Each dependency is held as a Provider and is only resolved inside newAccountVerifyPresenter,
     * so building the factory does not create any dependency.
     */
    private final Provider<TradeOrderContract.TradeOrderModel> modelProvider;

    private final Provider<TradeOrderContract.TradeOrderView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers and calls none of them, so a provider that cannot yet supply its
     * value does not fail here.
     */
    public AccountVerifyPresenterFactory(Provider<TradeOrderContract.TradeOrderModel> modelProvider, Provider<TradeOrderContract.TradeOrderView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AccountVerifyPresenter get() {
        // Each call builds a separate presenter and asks every provider for its value once, so
        // nothing is cached between calls.
        return newAccountVerifyPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static entry point that is equivalent to the constructor, so callers can obtain the factory
     * without using new.
     */
    public static AccountVerifyPresenterFactory create(Provider<TradeOrderContract.TradeOrderModel> modelProvider, Provider<TradeOrderContract.TradeOrderView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountVerifyPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor arguments come first and field injection after, so the four injected fields are
     * still unset while the presenter's constructor runs and must not be used there.
     */
    public static AccountVerifyPresenter newAccountVerifyPresenter(Provider<TradeOrderContract.TradeOrderModel> modelProvider, Provider<TradeOrderContract.TradeOrderView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        AccountVerifyPresenter accountVerifyPresenter = new AccountVerifyPresenter(modelProvider.get(), rootViewProvider.get());
        AccountVerifyPresenterInjector.injectErrorHandler(accountVerifyPresenter, errorHandlerProvider.get());
        AccountVerifyPresenterInjector.injectApplication(accountVerifyPresenter, applicationProvider.get());
        AccountVerifyPresenterInjector.injectImageLoader(accountVerifyPresenter, imageLoaderProvider.get());
        AccountVerifyPresenterInjector.injectAppManager(accountVerifyPresenter, appManagerProvider.get());
        return accountVerifyPresenter;
    }
}
