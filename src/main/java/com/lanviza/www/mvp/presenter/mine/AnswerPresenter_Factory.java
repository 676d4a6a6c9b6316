/*
 * Builds AnswerPresenter objects from six stored providers. The model and view go into the
 * constructor, and AnswerPresenter_MembersInjector then sets the error handler, application, image
 * loader and app manager. The factory keeps the providers rather than their values, so every get()
 * asks them again and returns a new presenter. Both get() and createPresenter() lead to the static
 * newInstance, which does the wiring.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.AnswerContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerPresenter_Factory  implements Factory {
    /**
     * These providers are fixed at construction and never replaced. Whether a lookup returns a
     * shared or a fresh object depends only on the provider.
     */
    private final Provider<AnswerContract.Model> modelProvider;

    private final Provider<AnswerContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;
    /**
     * No argument is checked here. A null provider fails only later, with a NullPointerException,
     * when newInstance calls get() on it.
     */
    public AnswerPresenter_Factory(Provider<AnswerContract.Model> modelProvider,
                                   Provider<AnswerContract.View> viewProvider,
                                   Provider<RxErrorHandler> errorHandlerProvider,
                                   Provider<Application> applicationProvider,
                                   Provider<ImageLoader2> imageLoaderProvider,
                                   Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Calls get() exactly once on each provider, in parameter order. For example, three presenters
     * cost eighteen lookups. If any lookup throws, the exception propagates and no presenter is
     * returned.
     */
    public static AnswerPresenter newInstance(
            Provider<AnswerContract.Model> modelProvider,
            Provider<AnswerContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader2> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Model and view come first because they are constructor arguments. The other four fields
        // are assigned only after the constructor returns, so code in the AnswerPresenter
        // constructor sees them unset.
        AnswerPresenter instance = new AnswerPresenter(modelProvider.get(), viewProvider.get());
        AnswerPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AnswerPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        AnswerPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AnswerPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same result as calling the public constructor with these arguments.
     */
    public static AnswerPresenter_Factory create(Provider<AnswerContract.Model> modelProvider,
                                                 Provider<AnswerContract.View> viewProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader2> imageLoaderProvider,
                                                 Provider<AppManager> appManagerProvider) {
        return new AnswerPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public AnswerPresenter createPresenter() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The raw Factory interface makes the result an Object, so callers must cast it to
     * AnswerPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
