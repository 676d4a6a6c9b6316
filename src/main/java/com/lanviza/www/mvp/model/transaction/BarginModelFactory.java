/*
 * Dagger-style factory that builds a new BarginModel on every get(). It constructs the model with
 * the repository manager, then sets Gson and Application through the members injector. The
 * providers are stored once and queried on every build, so their own scoping decides whether the
 * injected objects are shared. create() and the public constructor both return a factory holding
 * the same three providers.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarginModelFactory implements Factory {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BarginModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static BarginModel newInstance(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The model must exist before the injector can write its fields; each build pulls one
        // value from each provider.
        BarginModel instance = new BarginModel(repositoryManagerProvider.get());
        BarginModelMembersInjector.injectGson(instance, gsonProvider.get());
        BarginModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static BarginModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BarginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public BarginModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
