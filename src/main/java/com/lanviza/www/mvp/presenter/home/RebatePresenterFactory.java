package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.BlankContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * RebatePresenter is built from BlankContract's model and view rather than a contract of its own.
 */
public final class RebatePresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<BlankContract.BlankModel> model;
    private final javax.a.a_2<BlankContract.BlankView> view;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> appProvider;
    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;
    private final javax.a.a_2<AppManager> appManagerProvider;

    public RebatePresenterFactory(javax.a.a_2<BlankContract.BlankModel> model, javax.a.a_2<BlankContract.BlankView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static RebatePresenter newRebatePresenter(javax.a.a_2<BlankContract.BlankModel> model, javax.a.a_2<BlankContract.BlankView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        // Only the model and view are present while the constructor runs; the injected fields are
        // filled in on the lines below.
        RebatePresenter presenter = new RebatePresenter(model.b(), view.b());
        RebatePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        RebatePresenterMembersInjector.injectApplication(presenter, appProvider.b());
        RebatePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        RebatePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static RebatePresenterFactory create(javax.a.a_2<BlankContract.BlankModel> model, javax.a.a_2<BlankContract.BlankView> view, javax.a.a_2<RxErrorHandler> errorHandlerProvider, javax.a.a_2<Application> appProvider, javax.a.a_2<ImageLoader2> imageLoaderProvider, javax.a.a_2<AppManager> appManagerProvider) {
        return new RebatePresenterFactory(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a new RebatePresenter on every call.
     */
    public RebatePresenter getPresenter() {
        return newRebatePresenter(model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object b() {
        return getPresenter();
    }
}
