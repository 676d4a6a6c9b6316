/*
 * Builds GameSearchModel objects by constructing each with the repository manager and then setting
 * its gson and application fields through GameSearchModelMembersInjector, returning the model only
 * after both are set.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameSearchModelFactory implements Factory<GameSearchModel> {
    /**
     * The providers are called anew on every build instead of once when the factory is made.
     */
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GameSearchModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GameSearchModel get() {
        // Field injection follows construction, so gson and application are unset while the
        // constructor runs.
        GameSearchModel gameSearchModel = new GameSearchModel(repositoryManagerProvider.get());
        GameSearchModelMembersInjector.injectGson(gameSearchModel, gsonProvider.get());
        GameSearchModelMembersInjector.injectApplication(gameSearchModel, applicationProvider.get());
        return gameSearchModel;
    }

    /**
     * Same three steps as get, taking the providers as arguments instead of fields.
     */
    public static GameSearchModel provideGameSearchModel(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        GameSearchModel gameSearchModel = new GameSearchModel(repositoryManagerProvider.get());
        GameSearchModelMembersInjector.injectGson(gameSearchModel, gsonProvider.get());
        GameSearchModelMembersInjector.injectApplication(gameSearchModel, applicationProvider.get());
        return gameSearchModel;
    }

    /**
     * Only stores the providers; none of them is called at this point.
     */
    public static GameSearchModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GameSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
