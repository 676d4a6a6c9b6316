package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GiftPackageModel: the repository manager goes through the constructor, then gson and
 * application are set as fields. Each get() makes a new model.
 */
public final class GiftPackageModelFactory implements Factory<GiftPackageModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GiftPackageModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GiftPackageModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GiftPackageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public GiftPackageModel get() {
        GiftPackageModel model = new GiftPackageModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
