package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.PasswordContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AliPayPresenter from providers. Each call to b() creates a new presenter.
 */
public final class AliPayPresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<PasswordContract.Model> modelProvider;

    private final javax.a.a_2<PasswordContract.View2> viewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;

    private final javax.a.a_2<AppManager> appManagerProvider;

    public AliPayPresenterFactory(
            javax.a.a_2<PasswordContract.Model> modelProvider,
            javax.a.a_2<PasswordContract.View2> viewProvider,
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
     * The model and view go through the constructor. The other four are field-injected afterwards,
     * so they are unset while the constructor runs.
     */
    public static AliPayPresenter newInstance(
            javax.a.a_2<PasswordContract.Model> modelProvider,
            javax.a.a_2<PasswordContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        AliPayPresenter presenter =
                new AliPayPresenter(modelProvider.b(), viewProvider.b());
        // Each provider is queried once per presenter built.
        AliPayPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        AliPayPresenter_MembersInjector.injectApplication(presenter, applicationProvider.b());
        AliPayPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        AliPayPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static AliPayPresenterFactory create(
            javax.a.a_2<PasswordContract.Model> modelProvider,
            javax.a.a_2<PasswordContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        return new AliPayPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * A fresh instance is created on every call, and no presenter is cached.
     */
    public AliPayPresenter createPresenter() {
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
