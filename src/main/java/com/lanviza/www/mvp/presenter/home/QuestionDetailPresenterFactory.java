package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.QuestionDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds QuestionDetailPresenter from QuestionDetailModel2 and QuestionDetailView providers, plus
 * four shared framework values.
 */
public final class QuestionDetailPresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<QuestionDetailContract.QuestionDetailModel2> model;
    private final javax.a.a_2<QuestionDetailContract.QuestionDetailView> view;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> appProvider;
    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;
    private final javax.a.a_2<AppManager> appManagerProvider;

    public QuestionDetailPresenterFactory(javax.a.a_2<QuestionDetailContract.QuestionDetailModel2> model, javax.a.a_2<QuestionDetailContract.QuestionDetailView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static QuestionDetailPresenter newQuestionDetailPresenter(javax.a.a_2<QuestionDetailContract.QuestionDetailModel2> model, javax.a.a_2<QuestionDetailContract.QuestionDetailView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        // The model and view are passed to the constructor; the other four values are assigned
        // afterwards, so they are null during construction.
        QuestionDetailPresenter presenter = new QuestionDetailPresenter(model.b(), view.b());
        // Each provider is asked for a value once per presenter built, so a fresh instance comes
        // back from any provider that is not a single shared one.
        QuestionDetailPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        QuestionDetailPresenterMembersInjector.injectApplication(presenter, appProvider.b());
        QuestionDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        QuestionDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static QuestionDetailPresenterFactory create(javax.a.a_2<QuestionDetailContract.QuestionDetailModel2> model, javax.a.a_2<QuestionDetailContract.QuestionDetailView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        return new QuestionDetailPresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * No caching: each call makes a separate presenter.
     */
    public QuestionDetailPresenter getPresenter() {
        return newQuestionDetailPresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object b() {
        return getPresenter();
    }
}
