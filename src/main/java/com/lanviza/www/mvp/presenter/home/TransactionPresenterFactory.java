package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.TransactionContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TransactionPresenter from TransactionModel2 and TransactionView providers, as the other
 * presenter factories do.
 */
public final class TransactionPresenterFactory implements b.a.b_2 {
    private final javax.a.a_2<TransactionContract.TransactionModel2> model;
    private final javax.a.a_2<TransactionContract.TransactionView> view;
    private final javax.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final javax.a.a_2<Application> appProvider;
    private final javax.a.a_2<ImageLoader2> imageLoaderProvider;
    private final javax.a.a_2<AppManager> appManagerProvider;

    public TransactionPresenterFactory(javax.a.a_2<TransactionContract.TransactionModel2> model, 
            javax.a.a_2<TransactionContract.TransactionView> view,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> appProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appProvider = appProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static TransactionPresenter newTransactionPresenter(javax.a.a_2<TransactionContract.TransactionModel2> model, 
            javax.a.a_2<TransactionContract.TransactionView> view,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> appProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        // The constructor gets only the model and view; the other four dependencies are still
        // unset while it runs.
        TransactionPresenter presenter =
                new TransactionPresenter(model.b(), view.b());
        // Uses TransactionPresenterInjector rather than a MembersInjector-named class; that class
        // must offer these four static setters.
        TransactionPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.b());
        TransactionPresenterInjector.injectApplication(presenter, appProvider.b());
        TransactionPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.b());
        TransactionPresenterInjector.injectAppManager(presenter, appManagerProvider.b());
        return presenter;
    }

    public static TransactionPresenterFactory create(javax.a.a_2<TransactionContract.TransactionModel2> model,
            javax.a.a_2<TransactionContract.TransactionView> view,
            javax.a.a_2<RxErrorHandler> errorHandlerProvider,
            javax.a.a_2<Application> appProvider,
            javax.a.a_2<ImageLoader2> imageLoaderProvider,
            javax.a.a_2<AppManager> appManagerProvider) {
        return new TransactionPresenterFactory(
                model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A fresh TransactionPresenter is built on every call.
     */
    public TransactionPresenter getPresenter() {
        return newTransactionPresenter(
                model, view, errorHandlerProvider, appProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object b() {
        return getPresenter();
    }
}
