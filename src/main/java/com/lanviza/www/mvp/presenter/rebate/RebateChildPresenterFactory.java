package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.rebate.RebateChildContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for RebateChildPresenter. Providers are held and resolved again on each b() call, so
 * every call gives a new presenter.
 */
public final class RebateChildPresenterFactory implements b.a.b_2 {
    private final a_2<RebateChildContract.RebateChildModel> modelProvider;

    private final a_2<RebateChildContract.RebateChildView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<ImageLoader2> imageLoaderProvider;

    private final a_2<AppManager> appManagerProvider;

    /**
     * The six providers are kept as given. Nothing is fetched at construction time.
     */
    public RebateChildPresenterFactory(a_2<RebateChildContract.RebateChildModel> modelProvider, a_2<RebateChildContract.RebateChildView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RebateChildPresenter b() {
        return newRebateChildPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static equivalent of the constructor.
     */
    public static RebateChildPresenterFactory create(a_2<RebateChildContract.RebateChildModel> modelProvider, a_2<RebateChildContract.RebateChildView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new RebateChildPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The model and view go through the constructor. The other four values are assigned afterwards
     * through the injector, so they are null while the constructor runs.
     */
    public static RebateChildPresenter newRebateChildPresenter(a_2<RebateChildContract.RebateChildModel> modelProvider, a_2<RebateChildContract.RebateChildView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        RebateChildPresenter rebateChildPresenter = new RebateChildPresenter(modelProvider.b(), viewProvider.b());
        RebateChildPresenterInjector.injectErrorHandler(rebateChildPresenter, errorHandlerProvider.b());
        RebateChildPresenterInjector.injectApplication(rebateChildPresenter, applicationProvider.b());
        RebateChildPresenterInjector.injectImageLoader(rebateChildPresenter, imageLoaderProvider.b());
        RebateChildPresenterInjector.injectAppManager(rebateChildPresenter, appManagerProvider.b());
        return rebateChildPresenter;
    }
}
