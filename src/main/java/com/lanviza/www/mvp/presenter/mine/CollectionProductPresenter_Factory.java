/*
 * Builds CollectionProductPresenter objects from a TransactionContract model and view plus four
 * shared collaborators. The model and view go through the constructor, and the rest are set
 * afterward by CollectionProductPresenter_MembersInjector. The providers are held, so each get()
 * repeats all six lookups and returns a separate presenter. Both createPresenter() and get()
 * delegate to the static newInstance, which fixes the construction and injection order.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.TransactionContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionProductPresenter_Factory  implements Factory {
    /**
     * Final references set only in the constructor. Each provider alone decides whether repeated
     * lookups share an object.
     */
    private final Provider<TransactionContract.Model> modelProvider;

    private final Provider<TransactionContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The sixth parameter is named appManagerProvider1 and is what ends up in the
     * appManagerProvider field. Nothing is validated, so a null provider fails only at build time.
     */
    public CollectionProductPresenter_Factory(Provider<TransactionContract.Model> modelProvider,
                                              Provider<TransactionContract.View> viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<ImageLoader2> imageLoaderProvider,
                                              Provider<AppManager> appManagerProvider1) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider1;
    }

    /**
     * Reads each provider exactly once, in parameter order. Four presenters, for example, take
     * twenty-four lookups. If any read throws, the exception escapes and the partly built
     * presenter is lost.
     */
    public static CollectionProductPresenter newInstance(
            Provider<TransactionContract.Model> modelProvider,
            Provider<TransactionContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader2> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only the model and view are available inside the constructor. The error handler,
        // application, image loader and app manager are assigned after it returns.
        CollectionProductPresenter instance = new CollectionProductPresenter(modelProvider.get(), viewProvider.get());
        CollectionProductPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CollectionProductPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        CollectionProductPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CollectionProductPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same result as calling the public constructor with these arguments.
     */
    public static CollectionProductPresenter_Factory create(Provider<TransactionContract.Model> modelProvider,
                                                            Provider<TransactionContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                            Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
                                                            Provider<AppManager> appManagerProvider) {
        return new CollectionProductPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public CollectionProductPresenter createPresenter() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns Object because the Factory interface is raw, so a cast to CollectionProductPresenter
     * is needed at the call site.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
