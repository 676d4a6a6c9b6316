package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.GameDetailContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyGameListPresenter with the model and view of GameDetailContract. Each call to b()
 * makes a new instance.
 */
public final class MyGameListPresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<GameDetailContract.Model> modelProvider;

    private final javax.a.a_2<GameDetailContract.View2> viewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;

    private final javax.a.a_2<AppManager> appManagerProvider;

    public MyGameListPresenterFactory(
            javax.a.a_2<GameDetailContract.Model> modelProvider,
            javax.a.a_2<GameDetailContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Construction comes first, then four field injections through
     * MyGameListPresenterMembersInjector. The presenter is not complete until these have run.
     */
    public static MyGameListPresenter newInstance(
            javax.a.a_2<GameDetailContract.Model> modelProvider,
            javax.a.a_2<GameDetailContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        MyGameListPresenter presenter =
                new MyGameListPresenter(modelProvider.b(), viewProvider.b());
        MyGameListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        MyGameListPresenterMembersInjector.injectApplication(presenter, applicationProvider.b());
        MyGameListPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        MyGameListPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static MyGameListPresenterFactory create(
            javax.a.a_2<GameDetailContract.Model> modelProvider,
            javax.a.a_2<GameDetailContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        return new MyGameListPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Delegates to newInstance with the stored providers. No instance is reused between calls.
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

    @Override
    public Object b() {
        return createPresenter();
    }
}
