/*
 * Wires a RebatePresenter from BlankContract's model and view, which go to the constructor, and
 * from four further dependencies that RebatePresenterMembersInjector assigns afterwards. The
 * factory stores only providers. Each get() passes through getPresenter() into newRebatePresenter,
 * which calls every provider's get() and returns a newly built presenter, so no instance is shared
 * between requests.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.BlankContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RebatePresenterFactory implements dagger.internal.Factory<RebatePresenter> {
    private final javax.inject.Provider<BlankContract.BlankModel> model;
    private final javax.inject.Provider<BlankContract.BlankView> view;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> appProvider;
    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public RebatePresenterFactory(javax.inject.Provider<BlankContract.BlankModel> model, javax.inject.Provider<BlankContract.BlankView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Java evaluates constructor arguments left to right, so the BlankModel provider is read
     * before the BlankView provider, and both before any field dependency.
     */
    public static RebatePresenter newRebatePresenter(javax.inject.Provider<BlankContract.BlankModel> model, javax.inject.Provider<BlankContract.BlankView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        RebatePresenter presenter = new RebatePresenter(model.get(), view.get());
        // Injection happens once the object exists, in the order error handler, application, image
        // loader, app manager, so RebatePresenter's constructor runs before any of these four is
        // assigned.
        RebatePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        RebatePresenterMembersInjector.injectApplication(presenter, appProvider.get());
        RebatePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        RebatePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // If any provider throws, this line is never reached, and the caller gets the exception
        // instead of a partly set presenter.
        return presenter;
    }

    /**
     * Does the same as the public constructor and fetches nothing from the providers yet.
     */
    public static RebatePresenterFactory create(javax.inject.Provider<BlankContract.BlankModel> model, javax.inject.Provider<BlankContract.BlankView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new RebatePresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    public RebatePresenter getPresenter() {
        return newRebatePresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public RebatePresenter get() {
        return getPresenter();
    }
}
