/*
 * Builds a PublishPresenter from a ReportModel and ReportView passed to its constructor, plus four
 * more dependencies set afterwards through PublishPresenterMembersInjector. create() and the
 * constructor store the six providers untouched. Only newPublishPresenter calls their get(), and
 * it does so on every request, so the factory keeps no presenter of its own.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReportContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishPresenterFactory implements dagger.internal.Factory<PublishPresenter> {
    private final javax.inject.Provider<ReportContract.ReportModel> model;
    private final javax.inject.Provider<ReportContract.ReportView> view;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> appProvider;
    private final javax.inject.Provider<ImageLoader2> imageLoaderProvider;
    private final javax.inject.Provider<AppManager> appManagerProvider;

    public PublishPresenterFactory(javax.inject.Provider<ReportContract.ReportModel> model, javax.inject.Provider<ReportContract.ReportView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * This method is static, so callers holding the providers can build a presenter without a
     * factory instance. The model's get() runs before the view's because constructor arguments are
     * evaluated left to right.
     */
    public static PublishPresenter newPublishPresenter(javax.inject.Provider<ReportContract.ReportModel> model, javax.inject.Provider<ReportContract.ReportView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        PublishPresenter presenter = new PublishPresenter(model.get(), view.get());
        // The four field writes follow construction, so they are not yet injected while
        // PublishPresenter's constructor runs.
        PublishPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        PublishPresenterMembersInjector.injectApplication(presenter, appProvider.get());
        PublishPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        PublishPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // If a provider throws earlier, this return is never reached, and the caller gets the
        // exception rather than a partly injected presenter.
        return presenter;
    }

    public static PublishPresenterFactory create(javax.inject.Provider<ReportContract.ReportModel> model, javax.inject.Provider<ReportContract.ReportView> view, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> appProvider, javax.inject.Provider<ImageLoader2> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
        return new PublishPresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    public PublishPresenter getPresenter() {
        return newPublishPresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PublishPresenter get() {
        // Each call returns a fresh presenter, so callers wanting one shared instance must keep
        // the result themselves.
        return getPresenter();
    }
}
