/*
 * Builds a TransactionPresenter from a TransactionModel2 and TransactionView passed to its
 * constructor, followed by four field injections done through TransactionPresenterInjector.
 * create() and the constructor only store the six providers. get() forwards to getPresenter(),
 * which forwards to newTransactionPresenter, where every provider is read and a new presenter is
 * made for each request.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.TransactionContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionPresenterFactory implements dagger.internal.Factory<TransactionPresenter> {
    /**
     * These are set once and never reassigned. A null provider is not caught here and surfaces as
     * a NullPointerException when newTransactionPresenter calls get() on it.
     */
    private final javax.inject.Provider<TransactionContract.TransactionModel2> model;
    private final javax.inject.Provider<TransactionContract.TransactionView> view;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> appProvider;
    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public TransactionPresenterFactory(javax.inject.Provider<TransactionContract.TransactionModel2> model, 
            javax.inject.Provider<TransactionContract.TransactionView> view,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> appProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static TransactionPresenter newTransactionPresenter(javax.inject.Provider<TransactionContract.TransactionModel2> model, 
            javax.inject.Provider<TransactionContract.TransactionView> view,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> appProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // The model is read before the view through left-to-right argument evaluation, and both
        // are read before the field dependencies.
        TransactionPresenter presenter =
                new TransactionPresenter(model.get(), view.get());
        // This runs after construction, so TransactionPresenter's constructor cannot see the
        // injected error handler, application, image loader or app manager. An exception from any
        // provider here propagates, and the presenter is never returned.
        TransactionPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        TransactionPresenterInjector.injectApplication(presenter, appProvider.get());
        TransactionPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        TransactionPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static TransactionPresenterFactory create(javax.inject.Provider<TransactionContract.TransactionModel2> model,
            javax.inject.Provider<TransactionContract.TransactionView> view,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> appProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // Has the same effect as calling the public constructor, and no provider is touched yet.
        return new TransactionPresenterFactory(
                model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    public TransactionPresenter getPresenter() {
        // All six providers are passed on unchanged, so getPresenter() and the static method build
        // presenters the same way from the same providers.
        return newTransactionPresenter(
                model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public TransactionPresenter get() {
        // Each call yields a separate presenter, so callers needing a single shared one must hold
        // on to it.
        return getPresenter();
    }
}
