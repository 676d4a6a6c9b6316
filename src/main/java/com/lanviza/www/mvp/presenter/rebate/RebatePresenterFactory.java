/*
 * Produces RebatePresenter instances for injection. It keeps six providers and, through
 * newRebatePresenter, creates the presenter from the model and view. It then hands the error
 * handler, application, image loader and app manager to RebatePresenterMembersInjector, one call
 * each. The constructor and create() build the same factory.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.BlankContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for RebatePresenter. It builds a new instance, with freshly resolved providers, on each
 * get() call.
 */
public final class RebatePresenterFactory implements dagger.internal.Factory<RebatePresenter> {
    /**
     * Passed along by get() and called once for each presenter built.
     */
    private final Provider<BlankContract.BlankModel> modelProvider;

    private final Provider<BlankContract.BlankView> viewProvider;

    /**
     * This provider and the three below fill fields rather than constructor arguments.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is called here; resolution waits for get().
     */
    public RebatePresenterFactory(Provider<BlankContract.BlankModel> modelProvider, Provider<BlankContract.BlankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Forwards the stored providers to the static builder.
     */
    @Override
    public RebatePresenter get() {
        return newRebatePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Equivalent to the public constructor.
     */
    public static RebatePresenterFactory create(Provider<BlankContract.BlankModel> modelProvider, Provider<BlankContract.BlankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RebatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The presenter is constructed with model and view first, and only then do the four injector
     * calls run, so those fields are unset inside the RebatePresenter constructor. Each provider's
     * get() is called exactly once in this method.
     */
    public static RebatePresenter newRebatePresenter(Provider<BlankContract.BlankModel> modelProvider, Provider<BlankContract.BlankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        RebatePresenter rebatePresenter = new RebatePresenter(modelProvider.get(), viewProvider.get());
        RebatePresenterMembersInjector.injectErrorHandler(rebatePresenter, errorHandlerProvider.get());
        RebatePresenterMembersInjector.injectApplication(rebatePresenter, applicationProvider.get());
        RebatePresenterMembersInjector.injectImageLoader(rebatePresenter, imageLoaderProvider.get());
        RebatePresenterMembersInjector.injectAppManager(rebatePresenter, appManagerProvider.get());
        return rebatePresenter;
    }
}
