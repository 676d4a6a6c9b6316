package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.ApplyContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds GameListPresenter from six providers. A new presenter is built on each b()
 * call.
 */
public final class GameListPresenterFactory implements b.a.b_2 {
    private final a_2<ApplyContract.ApplyModel> modelProvider;

    private final a_2<ApplyContract.ApplyView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<ImageLoader2> imageLoaderProvider;

    private final a_2<AppManager> appManagerProvider;

    /**
     * The providers are stored but not resolved here. Values are fetched only when a presenter is
     * built.
     */
    public GameListPresenterFactory(a_2<ApplyContract.ApplyModel> modelProvider, a_2<ApplyContract.ApplyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public GameListPresenter b() {
        return newGameListPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static GameListPresenterFactory create(a_2<ApplyContract.ApplyModel> modelProvider, a_2<ApplyContract.ApplyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        return new GameListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from the model and view, then sets the four fields through the
     * injector. The fields stay null between construction and injection, so the constructor must
     * not use them.
     */
    public static GameListPresenter newGameListPresenter(a_2<ApplyContract.ApplyModel> modelProvider, a_2<ApplyContract.ApplyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader2> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
        GameListPresenter gameListPresenter = new GameListPresenter(modelProvider.b(), viewProvider.b());
        // The error handler must be set before loadGameList subscribes. Otherwise the subscriber
        // is created with null.
        GameListPresenterInjector.injectErrorHandler(gameListPresenter, errorHandlerProvider.b());
        GameListPresenterInjector.injectApplication(gameListPresenter, applicationProvider.b());
        GameListPresenterInjector.injectImageLoader(gameListPresenter, imageLoaderProvider.b());
        GameListPresenterInjector.injectAppManager(gameListPresenter, appManagerProvider.b());
        return gameListPresenter;
    }
}
