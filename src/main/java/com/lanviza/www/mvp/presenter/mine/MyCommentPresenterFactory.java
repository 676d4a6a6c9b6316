package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.MyCommentContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyCommentPresenter from providers. A new instance is created each time b() is called.
 */
public final class MyCommentPresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<MyCommentContract.Model> modelProvider;

    private final javax.a.a_2<MyCommentContract.View2> viewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;

    private final javax.a.a_2<AppManager> appManagerProvider;

    public MyCommentPresenterFactory(
            javax.a.a_2<MyCommentContract.Model> modelProvider,
            javax.a.a_2<MyCommentContract.View2> viewProvider,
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
     * The model and view are passed to the constructor. The error handler, application, image
     * loader and app manager are assigned afterwards through MyCommentPresenterMembersInjector.
     */
    public static MyCommentPresenter newInstance(
            javax.a.a_2<MyCommentContract.Model> modelProvider,
            javax.a.a_2<MyCommentContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        MyCommentPresenter presenter =
                new MyCommentPresenter(modelProvider.b(), viewProvider.b());
        MyCommentPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        MyCommentPresenterMembersInjector.injectApplication(presenter, applicationProvider.b());
        MyCommentPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        MyCommentPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static MyCommentPresenterFactory create(
            javax.a.a_2<MyCommentContract.Model> modelProvider,
            javax.a.a_2<MyCommentContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        return new MyCommentPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Providers are asked for values again on each call, so every presenter gets whatever they
     * supply at that moment.
     */
    public MyCommentPresenter createPresenter() {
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
