package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReplyPageContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pairs ReplyPageContract's model and view with ReplyMeActivityPresenter; the remaining four
 * dependencies are the same as in the sibling factories.
 */
public final class ReplyMeActivityPresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<ReplyPageContract.ReplyPageModel> model;
    private final javax.a.a_2<ReplyPageContract.ReplyPageView> view;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> appProvider;
    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;
    private final javax.a.a_2<AppManager> appManagerProvider;

    public ReplyMeActivityPresenterFactory(javax.a.a_2<ReplyPageContract.ReplyPageModel> model, javax.a.a_2<ReplyPageContract.ReplyPageView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ReplyMeActivityPresenter newReplyMeActivityPresenter(javax.a.a_2<ReplyPageContract.ReplyPageModel> model, javax.a.a_2<ReplyPageContract.ReplyPageView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        // The four field values are still null while this constructor runs, so any use of them
        // must wait until after these assignments.
        ReplyMeActivityPresenter presenter = new ReplyMeActivityPresenter(model.b(), view.b());
        ReplyMeActivityPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        ReplyMeActivityPresenterMembersInjector.injectApplication(presenter, appProvider.b());
        ReplyMeActivityPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        ReplyMeActivityPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static ReplyMeActivityPresenterFactory create(javax.a.a_2<ReplyPageContract.ReplyPageModel> model, javax.a.a_2<ReplyPageContract.ReplyPageView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        return new ReplyMeActivityPresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A new presenter is built each time; the stored providers are never read when the factory is
     * constructed, only when this method runs.
     */
    public ReplyMeActivityPresenter getPresenter() {
        return newReplyMeActivityPresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object b() {
        return getPresenter();
    }
}
