package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.rebate.RebateContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for RebatePresenter. It builds a new instance, with freshly resolved providers, on each
 * b() call.
 */
public final class RebatePresenterFactory implements b.a.b_2 {
    private final a_2<RebateContract.RebateModel> modelProvider;

    private final a_2<RebateContract.RebateView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<ImageLoader2> imageLoaderProvider;

    private final a_2<AppManager> appManagerProvider;

    /**
     * The six providers are only stored here.
     */
    public RebatePresenterFactory(a_2<RebateContract.RebateModel> modelProvider, a_2<RebateContract.RebateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RebatePresenter b() {
        return newRebatePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static equivalent of the constructor.
     */
    public static RebatePresenterFactory create(a_2<RebateContract.RebateModel> modelProvider, a_2<RebateContract.RebateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new RebatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Fields are set through RebatePresenterMembersInjector, not a RebatePresenterInjector, so any
     * rename must keep that name in step.
     */
    public static RebatePresenter newRebatePresenter(a_2<RebateContract.RebateModel> modelProvider, a_2<RebateContract.RebateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        RebatePresenter rebatePresenter = new RebatePresenter(modelProvider.b(), viewProvider.b());
        RebatePresenterMembersInjector.injectErrorHandler(rebatePresenter, errorHandlerProvider.b());
        RebatePresenterMembersInjector.injectApplication(rebatePresenter, applicationProvider.b());
        RebatePresenterMembersInjector.injectImageLoader(rebatePresenter, imageLoaderProvider.b());
        RebatePresenterMembersInjector.injectAppManager(rebatePresenter, appManagerProvider.b());
        return rebatePresenter;
    }
}
