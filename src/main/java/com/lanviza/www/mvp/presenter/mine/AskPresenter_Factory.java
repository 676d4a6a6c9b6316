/*
 * Produces a new AskPresenter on every get() call. It feeds a QuestionContract model and view into
 * the constructor and then sets four more collaborators through AskPresenter_MembersInjector. The
 * providers are held rather than resolved early, so each build looks all six of them up again.
 * createPresenter() and get() are thin paths to the static newInstance, where the work happens.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.QuestionContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AskPresenter_Factory implements Factory {
    /**
     * Set once in the constructor and final afterward. Each provider decides whether its lookups
     * share an object.
     */
    private final Provider<QuestionContract.Model> modelProvider;

    private final Provider<QuestionContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The arguments are stored unchecked. A null provider shows up only as a NullPointerException
     * at build time.
     */
    public AskPresenter_Factory(Provider<QuestionContract.Model> modelProvider, Provider<QuestionContract.View> viewProvider
            , Provider<RxErrorHandler> errorHandlerProvider,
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
     * Each of the six providers is read exactly once per call, in parameter order, so ten
     * presenters mean sixty lookups. A throwing provider aborts the build, and the half-wired
     * instance is dropped.
     */
    public static AskPresenter newInstance(
            Provider<QuestionContract.Model> modelProvider,
            Provider<QuestionContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader2> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only the model and view reach the constructor. The error handler, application, image
        // loader and app manager are written after it returns, so the constructor cannot use them.
        AskPresenter instance = new AskPresenter(modelProvider.get(), viewProvider.get());
        AskPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AskPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        AskPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AskPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same result as calling the public constructor with these arguments.
     */
    public static AskPresenter_Factory create(Provider<QuestionContract.Model> modelProvider,
                                              Provider<QuestionContract.View> viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<ImageLoader2> imageLoaderProvider,
                                              Provider<AppManager> appManagerProvider) {
        return new AskPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    public AskPresenter createPresenter() {
        return newInstance(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Typed as Object because the Factory interface is raw. Callers must cast the result to
     * AskPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
