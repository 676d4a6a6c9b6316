/*
 * Holds the three providers a WelfareModel needs and consults them only inside get(), never at
 * construction. Each request therefore sees the providers' current results, with no caching and no
 * null checks.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WelfareModel: constructor injection of AppManager2, then the Gson and Application fields;
 * a fresh instance on every get().
 */
public final class WelfareModelFactory implements Factory<WelfareModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WelfareModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WelfareModel get() {
        // Built with the repository manager first; gson and application follow as field
        // assignments, so WelfareModel's constructor runs before either is set.
        WelfareModel welfareModel = new WelfareModel(repositoryManagerProvider.get());
        welfareModel.gson = gsonProvider.get();
        welfareModel.application = applicationProvider.get();
        return welfareModel;
    }

    /**
     * Static method equal to the constructor; every call returns a distinct factory over the same
     * providers.
     */
    public static WelfareModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WelfareModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
