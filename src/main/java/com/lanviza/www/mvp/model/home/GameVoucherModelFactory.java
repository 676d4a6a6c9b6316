/*
 * Creates GameVoucherModel objects: each is constructed around the repository manager, then
 * GameVoucherModelMembersInjector sets its gson and application fields before it is returned, so
 * callers never receive a half-filled model.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameVoucherModelFactory implements Factory<GameVoucherModel> {
    /**
     * The factory stores providers, so each call to get obtains the three values again.
     */
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GameVoucherModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GameVoucherModel get() {
        // The fields can only be injected into an existing object, so they remain unset until the
        // two lines after this one.
        GameVoucherModel gameVoucherModel = new GameVoucherModel(repositoryManagerProvider.get());
        GameVoucherModelMembersInjector.injectGson(gameVoucherModel, gsonProvider.get());
        GameVoucherModelMembersInjector.injectApplication(gameVoucherModel, applicationProvider.get());
        return gameVoucherModel;
    }

    /**
     * Builds a model the same way as get from providers passed in directly, with no factory
     * instance.
     */
    public static GameVoucherModel provideGameVoucherModel(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        GameVoucherModel gameVoucherModel = new GameVoucherModel(repositoryManagerProvider.get());
        GameVoucherModelMembersInjector.injectGson(gameVoucherModel, gsonProvider.get());
        GameVoucherModelMembersInjector.injectApplication(gameVoucherModel, applicationProvider.get());
        return gameVoucherModel;
    }

    /**
     * Wraps the constructor and stores the providers without calling any of them.
     */
    public static GameVoucherModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GameVoucherModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
