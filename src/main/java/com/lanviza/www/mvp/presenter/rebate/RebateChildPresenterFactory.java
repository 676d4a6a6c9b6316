/*
 * Creates RebateChildPresenter instances for injection. The six providers given at construction
 * are kept unresolved. newRebateChildPresenter builds the presenter from the model and view
 * providers, then fills its four package-level fields through RebateChildPresenterInjector.
 * create() and the public constructor give the same result.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.PlaceholderContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for RebateChildPresenter. Providers are held and resolved again on each get() call, so
 * every call gives a new presenter.
 */
public final class RebateChildPresenterFactory implements dagger.internal.Factory<RebateChildPresenter> {
    /**
     * Its value is passed to the presenter constructor together with the view.
     */
    private final Provider<PlaceholderContract.PlaceholderModel> modelProvider;

    private final Provider<PlaceholderContract.PlaceholderView> viewProvider;

    /**
     * This provider and the three below feed fields that are set after construction, not
     * constructor arguments.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling any of them.
     */
    public RebateChildPresenterFactory(Provider<PlaceholderContract.PlaceholderModel> modelProvider, Provider<PlaceholderContract.PlaceholderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Delegates to the static builder with the stored providers, so a second get() calls every
     * provider a second time.
     */
    @Override
    public RebateChildPresenter get() {
        return newRebateChildPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same as calling the constructor with these providers.
     */
    public static RebateChildPresenterFactory create(Provider<PlaceholderContract.PlaceholderModel> modelProvider, Provider<PlaceholderContract.PlaceholderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RebateChildPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor arguments come first, and errorHandler, application, imageLoader and appManager
     * are written afterwards, so they are null while RebateChildPresenter's constructor runs. Each
     * of the six providers is called exactly once here.
     */
    public static RebateChildPresenter newRebateChildPresenter(Provider<PlaceholderContract.PlaceholderModel> modelProvider, Provider<PlaceholderContract.PlaceholderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        RebateChildPresenter rebateChildPresenter = new RebateChildPresenter(modelProvider.get(), viewProvider.get());
        RebateChildPresenterInjector.injectErrorHandler(rebateChildPresenter, errorHandlerProvider.get());
        RebateChildPresenterInjector.injectApplication(rebateChildPresenter, applicationProvider.get());
        RebateChildPresenterInjector.injectImageLoader(rebateChildPresenter, imageLoaderProvider.get());
        RebateChildPresenterInjector.injectAppManager(rebateChildPresenter, appManagerProvider.get());
        return rebateChildPresenter;
    }
}
