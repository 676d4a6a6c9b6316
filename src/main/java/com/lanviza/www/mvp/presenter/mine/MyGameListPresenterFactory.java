/*
 * Creates MyGameListPresenter objects whose model and view come from GameDetailContract, so the
 * bindings for that contract's types also serve this presenter. get() runs createPresenter, which
 * hands the six providers to the static newInstance. newInstance constructs with model and view,
 * then sets four members through MyGameListPresenterMembersInjector. No presenter is cached, so
 * every call creates a new one.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.GameDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyGameListPresenter with the model and view of GameDetailContract. Each call to get()
 * makes a new instance.
 */
public final class MyGameListPresenterFactory implements dagger.internal.Factory<MyGameListPresenter> {
    /**
     * Model and view providers are used in the constructor call. The four after them are used only
     * for the injection steps that follow.
     */
    private final javax.inject.Provider<GameDetailContract.Model> modelProvider;

    private final javax.inject.Provider<GameDetailContract.View2> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without validation. A null provider throws only when a presenter is
     * built.
     */
    public MyGameListPresenterFactory(
            javax.inject.Provider<GameDetailContract.Model> modelProvider,
            javax.inject.Provider<GameDetailContract.View2> viewProvider,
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

    public static MyGameListPresenter newInstance(
            javax.inject.Provider<GameDetailContract.Model> modelProvider,
            javax.inject.Provider<GameDetailContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // Members can only be injected once the object exists, so this order is fixed.
        // MyGameListPresenter's constructor cannot rely on the four injected fields.
        MyGameListPresenter presenter =
                new MyGameListPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is asked once per presenter, in this order. Sharing between presenters
        // depends on how each provider is scoped.
        MyGameListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MyGameListPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        MyGameListPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        MyGameListPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static MyGameListPresenterFactory create(
            javax.inject.Provider<GameDetailContract.Model> modelProvider,
            javax.inject.Provider<GameDetailContract.View2> viewProvider,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new MyGameListPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Uses the stored providers every time, so separate calls never hand back the same presenter
     * from this factory.
     */
    public MyGameListPresenter createPresenter() {
        return newInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Required by dagger's Factory interface. It delegates to createPresenter.
     */
    @Override
    public MyGameListPresenter get() {
        return createPresenter();
    }
}
