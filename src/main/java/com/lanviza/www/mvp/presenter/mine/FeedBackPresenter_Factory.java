/*
 * Makes a new FeedBackPresenter on each get() call, passing a CodeContract model and a
 * CodeContract.View2 view to its constructor. FeedBackPresenterMembersInjector then sets the error
 * handler, application, image loader and app manager. Providers are kept rather than their
 * results, so all six are consulted again on every build. createPresenter() and get() lead to the
 * static newInstance, which fixes that order.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.CodeContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenter_Factory  implements Factory {
    /**
     * Final and assigned once. Any sharing of dependencies between presenters comes from the
     * providers, not from this factory.
     */
    private final Provider<CodeContract.Model> modelProvider;

    private final Provider<CodeContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Arguments are stored unchecked, so a null provider is detected only when a presenter is
     * built.
     */
    public FeedBackPresenter_Factory(Provider<CodeContract.Model> modelProvider
            , Provider<CodeContract.View2> viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider,
                                     Provider<Application> applicationProvider
            , Provider<ImageLoader2> imageLoaderProvider,
                                     Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each provider is asked exactly once, in parameter order, so two presenters mean twelve
     * lookups. A throwing provider stops the build and propagates its exception.
     */
    public static FeedBackPresenter newInstance(
            Provider<CodeContract.Model> modelProvider,
            Provider<CodeContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader2> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The model and view must exist before construction. The four injected fields are filled
        // afterward, so the constructor cannot rely on them.
        FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
        FeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FeedBackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FeedBackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same result as calling the public constructor with these arguments.
     */
    public static FeedBackPresenter_Factory create(Provider<CodeContract.Model> modelProvider,
                                                   Provider<CodeContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader2> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        return new FeedBackPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    public FeedBackPresenter createPresenter() {
        return newInstance(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns Object through the raw Factory interface, so callers must cast the result to
     * FeedBackPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
