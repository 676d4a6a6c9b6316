/*
 * Turns six providers into a ready PraisePresenter in two stages: the ReplyModel and ReplyView go
 * through the constructor, then PraisePresenterMembersInjector writes the error handler,
 * application, image loader and app manager into fields. create(), the constructor and
 * getPresenter() only store or forward the providers, so every fetch happens inside
 * newPraisePresenter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReplyContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PraisePresenter from six providers on each call to get(); the factory itself holds no
 * presenter, so nothing is shared between calls.
 */
public final class PraisePresenterFactory implements dagger.internal.Factory<PraisePresenter> {
    /**
     * These fields are set once in the constructor and are read again only in getPresenter, which
     * hands them on unchanged.
     */
    private final javax.inject.Provider<ReplyContract.ReplyModel> model;
    private final javax.inject.Provider<ReplyContract.ReplyView> view;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> appProvider;
    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public PraisePresenterFactory(javax.inject.Provider<ReplyContract.ReplyModel> model, javax.inject.Provider<ReplyContract.ReplyView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Providers are read in a fixed order: model, then view (Java evaluates arguments left to
     * right), then the four field dependencies. If any get() throws, the exception escapes and no
     * presenter is returned, though the earlier providers have already been called.
     */
    public static PraisePresenter newPraisePresenter(javax.inject.Provider<ReplyContract.ReplyModel> model, javax.inject.Provider<ReplyContract.ReplyView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        PraisePresenter presenter = new PraisePresenter(model.get(), view.get());
        // This runs after the constructor returns, so the constructor cannot rely on these four
        // fields having been set here.
        PraisePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        PraisePresenterMembersInjector.injectApplication(presenter, appProvider.get());
        PraisePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        PraisePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static PraisePresenterFactory create(javax.inject.Provider<ReplyContract.ReplyModel> model, javax.inject.Provider<ReplyContract.ReplyView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new PraisePresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    public PraisePresenter getPresenter() {
        return newPraisePresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PraisePresenter get() {
        // Two calls yield two separate PraisePresenter objects, since each one passes through the
        // new expression in newPraisePresenter.
        return getPresenter();
    }
}
