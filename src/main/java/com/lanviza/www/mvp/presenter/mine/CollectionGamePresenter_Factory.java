/*
 * Assembles CollectionGamePresenter objects. The constructor gets a CollectionGameContract model
 * and view, and CollectionGamePresenter_MembersInjector then sets the error handler, application,
 * image loader and app manager. Because the six providers are kept instead of their results, each
 * get() triggers fresh lookups and yields a different presenter. createPresenter() and get() only
 * forward to the static newInstance, where construction and injection happen in a fixed order.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.CollectionGameContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionGamePresenter_Factory  implements Factory {
    /**
     * Stored once and final. Whether two presenters end up sharing a dependency depends solely on
     * what the provider returns.
     */
    private final Provider<CollectionGameContract.Model> modelProvider;

    private final Provider<CollectionGameContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are kept without checks. A null one surfaces as a NullPointerException only when a
     * presenter is built.
     */
    public CollectionGamePresenter_Factory(Provider<CollectionGameContract.Model> modelProvider
            , Provider<CollectionGameContract.View> viewProvider,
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
     * Each provider's get() runs exactly once, in parameter order, so five presenters cost thirty
     * lookups. An exception from any provider ends the build with no presenter returned.
     */
    public static CollectionGamePresenter newInstance(
            Provider<CollectionGameContract.Model> modelProvider,
            Provider<CollectionGameContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader2> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Model and view are needed by the constructor, so they are fetched first. The remaining
        // four fields are written after construction and are therefore not yet set while the
        // constructor runs.
        CollectionGamePresenter instance = new CollectionGamePresenter(modelProvider.get(), viewProvider.get());
        CollectionGamePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CollectionGamePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CollectionGamePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CollectionGamePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same result as calling the public constructor with these arguments.
     */
    public static CollectionGamePresenter_Factory create(Provider<CollectionGameContract.Model> modelProvider,
                                                         Provider<CollectionGameContract.View> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader2> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new CollectionGamePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public CollectionGamePresenter createPresenter() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Because Factory is used as a raw type, the result is an Object and callers must cast it to
     * CollectionGamePresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
