/*
 * Builds BarginPresenter instances for Dagger from six stored providers. Each get() creates a new
 * presenter via newBarginPresenter. The trade-submit model and view go to the constructor. The
 * error handler, Application, image loader and AppManager are then set through
 * BarginPresenterInjector.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.trade.TradeSubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BarginPresenterFactory implements Factory<BarginPresenter> {
    /**
     * The providers are kept unresolved; their values are only fetched when a presenter is built.
     */
    private final Provider<TradeSubmitContract.TradeSubmitModel> modelProvider;

    private final Provider<TradeSubmitContract.TradeSubmitView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved at construction
     * time.
     */
    public BarginPresenterFactory(Provider<TradeSubmitContract.TradeSubmitModel> modelProvider, Provider<TradeSubmitContract.TradeSubmitView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BarginPresenter get() {
        // No instance is reused; every call constructs a new presenter and fetches each provider's
        // value once.
        return newBarginPresenter(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static equivalent of the constructor, used to obtain the factory without new.
     */
    public static BarginPresenterFactory create(Provider<TradeSubmitContract.TradeSubmitModel> modelProvider, Provider<TradeSubmitContract.TradeSubmitView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BarginPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Dependencies that the constructor needs come first; the four fields written by the injector
     * stay unset until their inject call, so the constructor cannot rely on them.
     */
    public static BarginPresenter newBarginPresenter(Provider<TradeSubmitContract.TradeSubmitModel> modelProvider, Provider<TradeSubmitContract.TradeSubmitView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        BarginPresenter barginPresenter = new BarginPresenter(modelProvider.get(), rootViewProvider.get());
        BarginPresenterInjector.injectErrorHandler(barginPresenter, errorHandlerProvider.get());
        BarginPresenterInjector.injectApplication(barginPresenter, applicationProvider.get());
        BarginPresenterInjector.injectImageLoader(barginPresenter, imageLoaderProvider.get());
        BarginPresenterInjector.injectAppManager(barginPresenter, appManagerProvider.get());
        return barginPresenter;
    }
}
