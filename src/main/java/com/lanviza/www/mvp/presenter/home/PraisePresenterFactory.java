package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReplyContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PraisePresenter from six providers on each call to b(); the factory itself holds no
 * presenter, so nothing is shared between calls.
 */
public final class PraisePresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<ReplyContract.ReplyModel> model;
    private final javax.a.a_2<ReplyContract.ReplyView> view;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> appProvider;
    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;
    private final javax.a.a_2<AppManager> appManagerProvider;

    public PraisePresenterFactory(javax.a.a_2<ReplyContract.ReplyModel> model, javax.a.a_2<ReplyContract.ReplyView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static PraisePresenter newPraisePresenter(javax.a.a_2<ReplyContract.ReplyModel> model, javax.a.a_2<ReplyContract.ReplyView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        // The model and view go through the constructor, while the other four values are set as
        // fields only after construction, so the constructor cannot rely on them.
        PraisePresenter presenter = new PraisePresenter(model.b(), view.b());
        // Each provider is read once per presenter here, so a provider that creates new objects
        // gives every presenter its own instances.
        PraisePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        PraisePresenterMembersInjector.injectApplication(presenter, appProvider.b());
        PraisePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        PraisePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static PraisePresenterFactory create(javax.a.a_2<ReplyContract.ReplyModel> model, javax.a.a_2<ReplyContract.ReplyView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        return new PraisePresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a new presenter on every call; callers that need one shared instance must keep it
     * themselves.
     */
    public PraisePresenter getPresenter() {
        return newPraisePresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object b() {
        return getPresenter();
    }
}
