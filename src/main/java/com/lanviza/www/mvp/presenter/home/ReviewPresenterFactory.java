package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReviewContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ReviewPresenter from ReviewModel2 and ReviewView, reading the providers only when b() is
 * called.
 */
public final class ReviewPresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<ReviewContract.ReviewModel2> model;
    private final javax.a.a_2<ReviewContract.ReviewView> view;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> appProvider;
    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;
    private final javax.a.a_2<AppManager> appManagerProvider;

    public ReviewPresenterFactory(javax.a.a_2<ReviewContract.ReviewModel2> model, 
            javax.a.a_2<ReviewContract.ReviewView> view,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> appProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ReviewPresenter newReviewPresenter(javax.a.a_2<ReviewContract.ReviewModel2> model, 
            javax.a.a_2<ReviewContract.ReviewView> view,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> appProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        // The four fields set below are still null while this constructor runs.
        ReviewPresenter presenter =
                new ReviewPresenter(model.b(), view.b());
        ReviewPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        ReviewPresenterMembersInjector.injectApplication(presenter, appProvider.b());
        ReviewPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        ReviewPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static ReviewPresenterFactory create(javax.a.a_2<ReviewContract.ReviewModel2> model,
            javax.a.a_2<ReviewContract.ReviewView> view,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> appProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        return new ReviewPresenterFactory(
                model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call yields a separate ReviewPresenter; nothing is cached.
     */
    public ReviewPresenter getPresenter() {
        return newReviewPresenter(
                model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object b() {
        return getPresenter();
    }
}
