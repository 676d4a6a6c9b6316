/*
 * Supplies ReviewPresenter objects in two steps: the ReviewModel2 and ReviewView go into the
 * constructor, then ReviewPresenterMembersInjector sets the error handler, application, image
 * loader and app manager as fields. Control runs from get() to getPresenter() to
 * newReviewPresenter. create() and the constructor merely store the providers, so the factory
 * holds no state beyond them.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReviewContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ReviewPresenter from ReviewModel2 and ReviewView, reading the providers only when get() is
 * called.
 */
public final class ReviewPresenterFactory implements dagger.internal.Factory<ReviewPresenter> {
    /**
     * These final references are assigned once. A null here goes unnoticed until
     * newReviewPresenter calls get() on it and throws a NullPointerException.
     */
    private final javax.inject.Provider<ReviewContract.ReviewModel2> model;
    private final javax.inject.Provider<ReviewContract.ReviewView> view;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> appProvider;
    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public ReviewPresenterFactory(javax.inject.Provider<ReviewContract.ReviewModel2> model, 
            javax.inject.Provider<ReviewContract.ReviewView> view,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> appProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * This method is static, so it can build a presenter straight from providers without a factory
     * instance, and every call constructs a new ReviewPresenter.
     */
    public static ReviewPresenter newReviewPresenter(javax.inject.Provider<ReviewContract.ReviewModel2> model, 
            javax.inject.Provider<ReviewContract.ReviewView> view,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> appProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // The model is fetched before the view because Java evaluates arguments left to right, and
        // if either throws, no presenter exists yet.
        ReviewPresenter presenter =
                new ReviewPresenter(model.get(), view.get());
        // The four field writes come after construction, so ReviewPresenter's constructor runs
        // before mErrorHandler, mApplication, mImageLoader and mAppManager are injected, in that
        // order.
        ReviewPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ReviewPresenterMembersInjector.injectApplication(presenter, appProvider.get());
        ReviewPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        ReviewPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static ReviewPresenterFactory create(javax.inject.Provider<ReviewContract.ReviewModel2> model,
            javax.inject.Provider<ReviewContract.ReviewView> view,
            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> appProvider,
            javax.inject.Provider<ImageLoader2> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // Neither create() nor the constructor calls any provider.
        return new ReviewPresenterFactory(
                model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    public ReviewPresenter getPresenter() {
        return newReviewPresenter(
                model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ReviewPresenter get() {
        // A fresh presenter is returned each time, and nothing is cached.
        return getPresenter();
    }
}
