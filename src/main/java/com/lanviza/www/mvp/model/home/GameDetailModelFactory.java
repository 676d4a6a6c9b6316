/*
 * Creates GameDetailModel objects by passing the repository manager to the constructor and then
 * setting its gson and application fields through GameDetailModelMembersInjector, so every model
 * returned has all three dependencies set.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDetailModelFactory implements Factory<GameDetailModel> {
    /**
     * Each provider is queried on every build, not once, so repeated get calls can return models
     * with separately obtained values.
     */
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GameDetailModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GameDetailModel get() {
        // The injected fields are written only after the constructor finishes, so the constructor
        // cannot see them.
        GameDetailModel gameDetailModel = new GameDetailModel(repositoryManagerProvider.get());
        GameDetailModelMembersInjector.injectGson(gameDetailModel, gsonProvider.get());
        GameDetailModelMembersInjector.injectApplication(gameDetailModel, applicationProvider.get());
        return gameDetailModel;
    }

    /**
     * Repeats the steps of get with caller-supplied providers and needs no factory instance.
     */
    public static GameDetailModel provideGameDetailModel(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        GameDetailModel gameDetailModel = new GameDetailModel(repositoryManagerProvider.get());
        GameDetailModelMembersInjector.injectGson(gameDetailModel, gsonProvider.get());
        GameDetailModelMembersInjector.injectApplication(gameDetailModel, applicationProvider.get());
        return gameDetailModel;
    }

    /**
     * Stores the providers and returns; nothing is fetched until a model is built.
     */
    public static GameDetailModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GameDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
