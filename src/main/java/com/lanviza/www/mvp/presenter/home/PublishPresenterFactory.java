package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReportContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same pattern as the other presenter factories, pairing ReportContract's model and view with
 * PublishPresenter.
 */
public final class PublishPresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<ReportContract.ReportModel> model;
    private final javax.a.a_2<ReportContract.ReportView> view;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> appProvider;
    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;
    private final javax.a.a_2<AppManager> appManagerProvider;

    public PublishPresenterFactory(javax.a.a_2<ReportContract.ReportModel> model, javax.a.a_2<ReportContract.ReportView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static PublishPresenter newPublishPresenter(javax.a.a_2<ReportContract.ReportModel> model, javax.a.a_2<ReportContract.ReportView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        // The constructor receives only the model and view; the four injected fields are still
        // unset while it runs.
        PublishPresenter presenter = new PublishPresenter(model.b(), view.b());
        // The order of these four assignments carries no meaning, since each sets a separate field
        // and none reads another.
        PublishPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        PublishPresenterMembersInjector.injectApplication(presenter, appProvider.b());
        PublishPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        PublishPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static PublishPresenterFactory create(javax.a.a_2<ReportContract.ReportModel> model, javax.a.a_2<ReportContract.ReportView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        return new PublishPresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call builds and returns a fresh PublishPresenter from the stored providers.
     */
    public PublishPresenter getPresenter() {
        return newPublishPresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object b() {
        return getPresenter();
    }
}
