/*
 * Builds GameHallModel objects in a fixed order: the constructor receives the repository manager,
 * then GameHallModelMembersInjector writes the gson and application fields before the model is
 * returned.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameHallModelFactory implements Factory<GameHallModel> {
    /**
     * The factory keeps the providers rather than resolved values, so every get asks each one
     * again.
     */
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GameHallModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GameHallModel get() {
        // Until the two inject calls below run, the new model's gson and application fields are
        // unset.
        GameHallModel gameHallModel = new GameHallModel(repositoryManagerProvider.get());
        GameHallModelMembersInjector.injectGson(gameHallModel, gsonProvider.get());
        GameHallModelMembersInjector.injectApplication(gameHallModel, applicationProvider.get());
        return gameHallModel;
    }

    /**
     * Same construction and injection as get, for callers that hold the providers but no factory.
     */
    public static GameHallModel provideGameHallModel(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        GameHallModel gameHallModel = new GameHallModel(repositoryManagerProvider.get());
        GameHallModelMembersInjector.injectGson(gameHallModel, gsonProvider.get());
        GameHallModelMembersInjector.injectApplication(gameHallModel, applicationProvider.get());
        return gameHallModel;
    }

    /**
     * Only keeps the providers; they are first called when a model is built.
     */
    public static GameHallModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GameHallModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
