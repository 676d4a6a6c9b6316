/*
 * Assembles an AliPayPresenter from six providers. get() goes through createPresenter to the
 * static newInstance, which pulls the model and view for the constructor and then sets four more
 * members through AliPayPresenter_MembersInjector. The factory keeps only providers and never a
 * presenter, so every get() returns a new object. The static create and the public constructor are
 * two equivalent ways to bind the providers.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.PasswordContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AliPayPresenter from providers. Each call to get() creates a new presenter.
 */
public final class AliPayPresenterFactory implements dagger.internal.Factory<AliPayPresenter> {
    /**
     * The model and view providers feed the presenter's constructor. The other four feed member
     * injection after the presenter is built.
     */
    private final javax.inject.Provider<PasswordContract.Model> modelProvider;

    private final javax.inject.Provider<PasswordContract.View2> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored as given, with no null check. A null provider fails only later, when
     * newInstance first calls its get().
     */
    public AliPayPresenterFactory(
            javax.inject.Provider<PasswordContract.Model> modelProvider,
            javax.inject.Provider<PasswordContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static AliPayPresenter newInstance(
            javax.inject.Provider<PasswordContract.Model> modelProvider,
            javax.inject.Provider<PasswordContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // The presenter is built before any member is set, because injection needs an existing
        // object. Code in AliPayPresenter's constructor therefore still sees the four injected
        // members unset.
        AliPayPresenter presenter =
                new AliPayPresenter(modelProvider.get(), viewProvider.get());
        // Each provider's get() runs once per presenter. Whether two presenters receive the same
        // error handler, application, loader or manager depends on how those providers are scoped.
        AliPayPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        AliPayPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        AliPayPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AliPayPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static AliPayPresenterFactory create(
            javax.inject.Provider<PasswordContract.Model> modelProvider,
            javax.inject.Provider<PasswordContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new AliPayPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Passes the stored providers on every call, so nothing from an earlier presenter is reused by
     * this factory.
     */
    public AliPayPresenter createPresenter() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Meets the Provider contract of dagger's Factory by delegating to createPresenter.
     */
    @Override
    public AliPayPresenter get() {
        return createPresenter();
    }
}
