/*
 * Wires PraiseModel from three providers stored at construction. Nothing here checks a provider
 * result for null, so a null repository manager would be passed straight into the constructor.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PraiseModel: constructor injection of AppManager2, then the Gson and Application fields;
 * a fresh instance on every get().
 */
public final class PraiseModelFactory implements Factory<PraiseModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PraiseModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PraiseModel get() {
        // Order matters: the constructor receives the repository manager, and only afterwards are
        // gson and application set, so neither is visible inside the constructor.
        PraiseModel model = new PraiseModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static PraiseModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PraiseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
