/*
 * Produces a QuestionDetailPresenter whose QuestionDetailModel2 and QuestionDetailView arrive
 * through the constructor. QuestionDetailPresenterMembersInjector assigns the error handler,
 * application, image loader and app manager afterwards. Creation is lazy: create() and the
 * constructor just keep the providers, and each get() goes through getPresenter() to
 * newQuestionDetailPresenter, which fetches every dependency again.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.QuestionDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionDetailPresenterFactory implements dagger.internal.Factory<QuestionDetailPresenter> {
    /**
     * None of the six final providers is null-checked here, so a null passed to create() surfaces
     * only as a NullPointerException on the first get().
     */
    private final javax.inject.Provider<QuestionDetailContract.QuestionDetailModel2> model;
    private final javax.inject.Provider<QuestionDetailContract.QuestionDetailView> view;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> appProvider;
    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public QuestionDetailPresenterFactory(javax.inject.Provider<QuestionDetailContract.QuestionDetailModel2> model, javax.inject.Provider<QuestionDetailContract.QuestionDetailView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Providers are read in a set order: model, view, error handler, application, image loader,
     * app manager. An exception from any of them propagates out, and the ones before it have
     * already been called.
     */
    public static QuestionDetailPresenter newQuestionDetailPresenter(javax.inject.Provider<QuestionDetailContract.QuestionDetailModel2> model, javax.inject.Provider<QuestionDetailContract.QuestionDetailView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        QuestionDetailPresenter presenter = new QuestionDetailPresenter(model.get(), view.get());
        // This must stay after the constructor call because these setters need an existing
        // instance, so the constructor runs without the four injected fields.
        QuestionDetailPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        QuestionDetailPresenterMembersInjector.injectApplication(presenter, appProvider.get());
        QuestionDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        QuestionDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static QuestionDetailPresenterFactory create(javax.inject.Provider<QuestionDetailContract.QuestionDetailModel2> model, javax.inject.Provider<QuestionDetailContract.QuestionDetailView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new QuestionDetailPresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    public QuestionDetailPresenter getPresenter() {
        return newQuestionDetailPresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QuestionDetailPresenter get() {
        // Returns a distinct object on every call, since newQuestionDetailPresenter always uses
        // new and the factory caches nothing.
        return getPresenter();
    }
}
