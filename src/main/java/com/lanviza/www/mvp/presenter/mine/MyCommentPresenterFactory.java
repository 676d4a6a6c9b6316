/*
 * Produces MyCommentPresenter instances. get() calls createPresenter, and createPresenter calls
 * the static newInstance. newInstance builds the presenter from the model and view providers, then
 * fills the error handler, application, image loader and app manager through
 * MyCommentPresenterMembersInjector. The factory holds providers only, so each request yields a
 * fresh presenter. create is a static shorthand for the constructor.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.MyCommentContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyCommentPresenter from providers. A new instance is created each time get() is called.
 */
public final class MyCommentPresenterFactory implements dagger.internal.Factory<MyCommentPresenter> {
    /**
     * The first two providers supply constructor arguments. The last four are consulted only for
     * member injection once the presenter exists.
     */
    private final javax.inject.Provider<MyCommentContract.Model> modelProvider;

    private final javax.inject.Provider<MyCommentContract.View2> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * No provider is checked or called here. A null provider surfaces only when a presenter is
     * first requested.
     */
    public MyCommentPresenterFactory(
            javax.inject.Provider<MyCommentContract.Model> modelProvider,
            javax.inject.Provider<MyCommentContract.View2> viewProvider,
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

    public static MyCommentPresenter newInstance(
            javax.inject.Provider<MyCommentContract.Model> modelProvider,
            javax.inject.Provider<MyCommentContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // Construction must come first, since the injector writes into an existing instance.
        // During MyCommentPresenter's constructor the four injected fields are not yet filled.
        MyCommentPresenter presenter =
                new MyCommentPresenter(modelProvider.get(), viewProvider.get());
        // Every provider's get() is invoked once for each new presenter. Whether presenters share
        // these objects is decided by the providers' own scoping.
        MyCommentPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MyCommentPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        MyCommentPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        MyCommentPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static MyCommentPresenterFactory create(
            javax.inject.Provider<MyCommentContract.Model> modelProvider,
            javax.inject.Provider<MyCommentContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new MyCommentPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Re-reads all six providers on each call, so consecutive presenters are independent as far as
     * this factory goes.
     */
    public MyCommentPresenter createPresenter() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Dagger's Factory requires get(). It simply forwards to createPresenter.
     */
    @Override
    public MyCommentPresenter get() {
        return createPresenter();
    }
}
