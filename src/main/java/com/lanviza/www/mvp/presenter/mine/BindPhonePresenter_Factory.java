/*
 * Creates BindPhonePresenter instances, with a FollowContract model and view as constructor
 * arguments and four collaborators added afterward by BindPhonePresenter_MembersInjector. The six
 * providers are stored, not resolved early, so every get() repeats all six lookups and returns a
 * distinct presenter. The instance methods createPresenter() and get() hand the stored providers
 * to the static newInstance, which does the building.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.FollowContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenter_Factory  implements Factory {
    /**
     * Final and set only by the constructor. What each lookup returns, shared or new, is the
     * provider's business.
     */
    private final Provider<FollowContract.Model> modelProvider;

    private final Provider<FollowContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;
    /**
     * No validation here. A null provider is noticed only when newInstance calls get() on it and
     * throws a NullPointerException.
     */
    public BindPhonePresenter_Factory(Provider<FollowContract.Model> modelProvider,
                                      Provider<FollowContract.View> viewProvider,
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
     * Performs exactly six provider lookups per presenter, in parameter order. If one throws, the
     * presenter built so far is discarded and the exception reaches the caller.
     */
    public static BindPhonePresenter newInstance(
            Provider<FollowContract.Model> modelProvider,
            Provider<FollowContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader2> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor sees only the model and view. The error handler, application, image
        // loader and app manager are assigned once it has returned, so they are unset during
        // construction.
        BindPhonePresenter instance = new BindPhonePresenter(modelProvider.get(), viewProvider.get());
        BindPhonePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BindPhonePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        BindPhonePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BindPhonePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same result as calling the public constructor with these arguments.
     */
    public static BindPhonePresenter_Factory create(Provider<FollowContract.Model> modelProvider,
                                                    Provider<FollowContract.View> viewProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader2> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {
        return new BindPhonePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public BindPhonePresenter createPresenter() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The raw Factory interface returns Object, so the caller must cast the result to
     * BindPhonePresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
