package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.FillRebateContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for RebateDetailPresenter. It resolves all providers again each time b() is called.
 */
public final class RebateDetailPresenterFactory implements b.a.b_2 {
    private final a_2<FillRebateContract.FillRebateModel> modelProvider;

    private final a_2<FillRebateContract.FillRebateView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<ImageLoader2> imageLoaderProvider;

    private final a_2<AppManager> appManagerProvider;

    /**
     * Providers are stored unresolved. Values are taken only when a presenter is built.
     */
    public RebateDetailPresenterFactory(a_2<FillRebateContract.FillRebateModel> modelProvider, a_2<FillRebateContract.FillRebateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RebateDetailPresenter b() {
        return newRebateDetailPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static equivalent of the constructor.
     */
    public static RebateDetailPresenterFactory create(a_2<FillRebateContract.FillRebateModel> modelProvider, a_2<FillRebateContract.FillRebateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new RebateDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The constructor takes the model and view. The four remaining fields are set afterwards
     * through the injector.
     */
    public static RebateDetailPresenter newRebateDetailPresenter(a_2<FillRebateContract.FillRebateModel> modelProvider, a_2<FillRebateContract.FillRebateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        RebateDetailPresenter rebateDetailPresenter = new RebateDetailPresenter(modelProvider.b(), viewProvider.b());
        // The handler is set before the presenter is returned. Its three request methods pass it
        // to their subscribers, so they must not run earlier.
        RebateDetailPresenterInjector.injectErrorHandler(rebateDetailPresenter, errorHandlerProvider.b());
        RebateDetailPresenterInjector.injectApplication(rebateDetailPresenter, applicationProvider.b());
        RebateDetailPresenterInjector.injectImageLoader(rebateDetailPresenter, imageLoaderProvider.b());
        RebateDetailPresenterInjector.injectAppManager(rebateDetailPresenter, appManagerProvider.b());
        return rebateDetailPresenter;
    }
}
