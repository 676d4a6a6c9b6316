package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.AvatarContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PersonInfoPresenter with AvatarContract's model and view. Every call to b() yields a
 * new presenter.
 */
public final class PersonInfoPresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<AvatarContract.Model> modelProvider;

    private final javax.a.a_2<AvatarContract.View2> viewProvider;

    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;

    private final javax.a.a_2<AppManager> appManagerProvider;

    public PersonInfoPresenterFactory(
            javax.a.a_2<AvatarContract.Model> modelProvider,
            javax.a.a_2<AvatarContract.View2> viewProvider,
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
     * The constructor takes the model and view. The remaining four dependencies are set afterwards
     * by PersonInfoPresenterMembersInjector.
     */
    public static PersonInfoPresenter newInstance(
            javax.a.a_2<AvatarContract.Model> modelProvider,
            javax.a.a_2<AvatarContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        PersonInfoPresenter presenter =
                new PersonInfoPresenter(modelProvider.b(), viewProvider.b());
        PersonInfoPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        PersonInfoPresenterMembersInjector.injectApplication(presenter, applicationProvider.b());
        PersonInfoPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        PersonInfoPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static PersonInfoPresenterFactory create(
            javax.a.a_2<AvatarContract.Model> modelProvider,
            javax.a.a_2<AvatarContract.View2> viewProvider,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        return new PersonInfoPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Each call queries all six providers again and returns a new presenter.
     */
    public PersonInfoPresenter createPresenter() {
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
