package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for GameListPresenter's package-private fields. This must stay in the same
 * package as the presenter.
 */
public final class GameListPresenterInjector {
    /**
     * Injecting instances for property of GameListPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectApplication(GameListPresenter object, Application propertyName) {
        // Plain field assignment. A null argument leaves the field null.
        object.application = propertyName;
    }

    /**
     * Injecting instances for property of GameListPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectAppManager(GameListPresenter object, AppManager propertyName) {
        object.appManager = propertyName;
    }

    /**
     * Injecting instances for property of GameListPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectImageLoader(GameListPresenter object, ImageLoader2 propertyName) {
        object.imageLoader = propertyName;
    }

    /**
     * Injecting instances for property of GameListPresenter through this method where {@code object.propertyName = propertyName;}
     */
    public static void injectErrorHandler(GameListPresenter object, RxErrorHandler propertyName) {
        // This handler is what every ErrorHandleSubscriber in the presenter receives.
        object.errorHandler = propertyName;
    }
}
