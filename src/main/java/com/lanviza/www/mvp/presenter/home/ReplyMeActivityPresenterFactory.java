/*
 * Creates a ReplyMeActivityPresenter from a ReplyPageModel and ReplyPageView given to its
 * constructor, then fills four further fields through ReplyMeActivityPresenterMembersInjector. The
 * constructor and create() keep the six providers as they are, and only
 * newReplyMeActivityPresenter reads them. Because it runs on every get(), each request fetches all
 * dependencies again and gets its own presenter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReplyPageContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplyMeActivityPresenterFactory implements dagger.internal.Factory<ReplyMeActivityPresenter> {
    /**
     * These providers are held without null checks, so a null provider fails only at the first
     * get(), with a NullPointerException from calling get() on it.
     */
    private final javax.inject.Provider<ReplyPageContract.ReplyPageModel> model;
    private final javax.inject.Provider<ReplyPageContract.ReplyPageView> view;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> appProvider;
    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public ReplyMeActivityPresenterFactory(javax.inject.Provider<ReplyPageContract.ReplyPageModel> model, javax.inject.Provider<ReplyPageContract.ReplyPageView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Reads the model and then the view for the constructor, then the error handler, application,
     * image loader and app manager. An exception from any provider stops the build there and
     * propagates, and the earlier providers have already been called.
     */
    public static ReplyMeActivityPresenter newReplyMeActivityPresenter(javax.inject.Provider<ReplyPageContract.ReplyPageModel> model, javax.inject.Provider<ReplyPageContract.ReplyPageView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        ReplyMeActivityPresenter presenter = new ReplyMeActivityPresenter(model.get(), view.get());
        // The setter calls need the constructed instance, so the constructor itself runs before
        // these four fields receive their values.
        ReplyMeActivityPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ReplyMeActivityPresenterMembersInjector.injectApplication(presenter, appProvider.get());
        ReplyMeActivityPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        ReplyMeActivityPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static ReplyMeActivityPresenterFactory create(javax.inject.Provider<ReplyPageContract.ReplyPageModel> model, javax.inject.Provider<ReplyPageContract.ReplyPageView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new ReplyMeActivityPresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    public ReplyMeActivityPresenter getPresenter() {
        return newReplyMeActivityPresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ReplyMeActivityPresenter get() {
        // Nothing is cached: two get() calls produce two separate presenters, each built from a
        // new round of provider calls.
        return getPresenter();
    }
}
