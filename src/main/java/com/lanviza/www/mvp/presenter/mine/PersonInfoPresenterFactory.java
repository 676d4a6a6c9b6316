/*
 * Builds PersonInfoPresenter objects wired to AvatarContract's model and view. get() leads through
 * createPresenter to the static newInstance. newInstance creates the presenter from those two
 * providers, then injects the error handler, application, image loader and app manager via
 * PersonInfoPresenterMembersInjector. Because only providers are kept, each get() produces a
 * separate presenter. create wraps the constructor.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.AvatarContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PersonInfoPresenter with AvatarContract's model and view. Every call to get() yields a
 * new presenter.
 */
public final class PersonInfoPresenterFactory implements dagger.internal.Factory<PersonInfoPresenter> {
    /**
     * The AvatarContract model and view go to the constructor. The other four providers are read
     * only for member injection afterwards.
     */
    private final javax.inject.Provider<AvatarContract.Model> modelProvider;

    private final javax.inject.Provider<AvatarContract.View2> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * The providers are kept as passed, unchecked. A null one fails the first time a presenter is
     * requested.
     */
    public PersonInfoPresenterFactory(
            javax.inject.Provider<AvatarContract.Model> modelProvider,
            javax.inject.Provider<AvatarContract.View2> viewProvider,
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

    public static PersonInfoPresenter newInstance(
            javax.inject.Provider<AvatarContract.Model> modelProvider,
            javax.inject.Provider<AvatarContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // The injector writes into an existing presenter, so construction must precede it.
        // PersonInfoPresenter's constructor runs while the four injected fields are still empty.
        PersonInfoPresenter presenter =
                new PersonInfoPresenter(modelProvider.get(), viewProvider.get());
        // One get() per provider per presenter. Whether those objects are shared across presenters
        // follows from the providers' scoping.
        PersonInfoPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        PersonInfoPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        PersonInfoPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        PersonInfoPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static PersonInfoPresenterFactory create(
            javax.inject.Provider<AvatarContract.Model> modelProvider,
            javax.inject.Provider<AvatarContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new PersonInfoPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Every call passes the same six providers again, so no presenter is reused by this factory.
     */
    public PersonInfoPresenter createPresenter() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Fulfils dagger's Factory contract by forwarding to createPresenter.
     */
    @Override
    public PersonInfoPresenter get() {
        return createPresenter();
    }
}
