/*
 * Assembles RebateDetailPresenter for injection. Six providers are held in final fields.
 * newRebateDetailPresenter passes the model and view to the constructor, then sets errorHandler,
 * application, imageLoader and appManager through RebateDetailPresenterInjector. The request
 * methods build their subscribers with errorHandler, so a presenter from this factory is ready for
 * them once get() returns.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.FillRebateContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for RebateDetailPresenter. It resolves all providers again each time get() is called.
 */
public final class RebateDetailPresenterFactory implements dagger.internal.Factory<RebateDetailPresenter> {
    /**
     * Model and view are the only values the presenter's constructor takes.
     */
    private final Provider<FillRebateContract.FillRebateModel> modelProvider;

    private final Provider<FillRebateContract.FillRebateView> viewProvider;

    /**
     * Supplies the handler that the presenter's request subscribers report errors to.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given and calls none of them.
     */
    public RebateDetailPresenterFactory(Provider<FillRebateContract.FillRebateModel> modelProvider, Provider<FillRebateContract.FillRebateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Delegates to newRebateDetailPresenter with the stored providers.
     */
    @Override
    public RebateDetailPresenter get() {
        return newRebateDetailPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static wrapper over the constructor.
     */
    public static RebateDetailPresenterFactory create(Provider<FillRebateContract.FillRebateModel> modelProvider, Provider<FillRebateContract.FillRebateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RebateDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds one presenter and calls each provider exactly once. The four field injections run
     * after construction, so none of those fields can be used inside the RebateDetailPresenter
     * constructor. Their order among themselves does not matter, because each one writes a
     * separate field.
     */
    public static RebateDetailPresenter newRebateDetailPresenter(Provider<FillRebateContract.FillRebateModel> modelProvider, Provider<FillRebateContract.FillRebateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        RebateDetailPresenter rebateDetailPresenter = new RebateDetailPresenter(modelProvider.get(), viewProvider.get());
        RebateDetailPresenterInjector.injectErrorHandler(rebateDetailPresenter, errorHandlerProvider.get());
        RebateDetailPresenterInjector.injectApplication(rebateDetailPresenter, applicationProvider.get());
        RebateDetailPresenterInjector.injectImageLoader(rebateDetailPresenter, imageLoaderProvider.get());
        RebateDetailPresenterInjector.injectAppManager(rebateDetailPresenter, appManagerProvider.get());
        return rebateDetailPresenter;
    }
}
