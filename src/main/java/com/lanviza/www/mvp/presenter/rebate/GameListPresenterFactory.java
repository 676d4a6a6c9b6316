/*
 * Builds GameListPresenter objects for dependency injection, keeping six providers and calling
 * them only when a presenter is wanted. get() hands them to newGameListPresenter, which passes the
 * model and view to the constructor and then sets the other four fields through
 * GameListPresenterInjector. The error handler has to be in place before loadGameList runs,
 * because each subscriber there is built with it.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.ApplyContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds GameListPresenter from six providers. A new presenter is built on each get()
 * call.
 */
public final class GameListPresenterFactory implements dagger.internal.Factory<GameListPresenter> {
    /**
     * Its value goes to the presenter constructor together with the view provider's value; it is
     * called once per presenter built.
     */
    private final Provider<ApplyContract.ApplyModel> modelProvider;

    private final Provider<ApplyContract.ApplyView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers, so nothing is resolved until get() runs.
     */
    public GameListPresenterFactory(Provider<ApplyContract.ApplyModel> modelProvider, Provider<ApplyContract.ApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public GameListPresenter get() {
        return newGameListPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A static entry point that does the same as the constructor; each call returns a separate
     * factory.
     */
    public static GameListPresenterFactory create(Provider<ApplyContract.ApplyModel> modelProvider, Provider<ApplyContract.ApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new GameListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The constructor takes only model and view, and the four remaining fields are set afterwards,
     * so errorHandler, application, imageLoader and appManager are still null while the
     * GameListPresenter constructor runs. Each of the six providers is called exactly once per
     * presenter.
     */
    public static GameListPresenter newGameListPresenter(Provider<ApplyContract.ApplyModel> modelProvider, Provider<ApplyContract.ApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        GameListPresenter gameListPresenter = new GameListPresenter(modelProvider.get(), viewProvider.get());
        GameListPresenterInjector.injectErrorHandler(gameListPresenter, errorHandlerProvider.get());
        GameListPresenterInjector.injectApplication(gameListPresenter, applicationProvider.get());
        GameListPresenterInjector.injectImageLoader(gameListPresenter, imageLoaderProvider.get());
        GameListPresenterInjector.injectAppManager(gameListPresenter, appManagerProvider.get());
        return gameListPresenter;
    }
}
