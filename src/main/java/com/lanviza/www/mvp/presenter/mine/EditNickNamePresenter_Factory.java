/*
 * Supplies new EditNickNamePresenter objects, each built from a FeedbackContract model and a
 * FeedbackContract.View2 view and then given four shared collaborators by
 * EditNickNamePresenter_MembersInjector. The factory stores providers rather than resolved values,
 * so every get() performs all six lookups again and returns a distinct presenter.
 * createPresenter() and get() both pass through to the static newInstance.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.FeedbackContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditNickNamePresenter_Factory  implements Factory {
    private final Provider<FeedbackContract.Model> modelProvider;

    /**
     * The view provider is typed to View2, not View, so only a View2 implementation can be
     * supplied.
     */
    private final Provider<FeedbackContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;
    /**
     * Providers are stored as given, with no checks. A null one fails with a NullPointerException
     * only when newInstance uses it.
     */
    public EditNickNamePresenter_Factory(Provider<FeedbackContract.Model> modelProvider,
                                         Provider<FeedbackContract.View2> viewProvider,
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
     * Invokes every provider exactly once, in parameter order, so each presenter costs six
     * lookups. If one throws, nothing is returned and the instance under construction is
     * discarded.
     */
    public static EditNickNamePresenter newInstance(
            Provider<FeedbackContract.Model> modelProvider,
            Provider<FeedbackContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader2> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor takes only the model and view. The other four fields are set afterward
        // and so are unset during construction.
        EditNickNamePresenter instance = new EditNickNamePresenter(modelProvider.get(), viewProvider.get());
        EditNickNamePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        EditNickNamePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        EditNickNamePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        EditNickNamePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same result as calling the public constructor with these arguments.
     */
    public static EditNickNamePresenter_Factory create(Provider<FeedbackContract.Model> modelProvider,
                                                       Provider<FeedbackContract.View2> viewProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader2> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new EditNickNamePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public EditNickNamePresenter createPresenter() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The raw Factory interface returns Object, so callers must cast the result to
     * EditNickNamePresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
