package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ModifyPasswordModel: the AppManager2 goes through the constructor, then gson and application are
 * set as fields.
 */
public final class ModifyPasswordModelFactory implements Factory<ModifyPasswordModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ModifyPasswordModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ModifyPasswordModel get() {
        ModifyPasswordModel instance = new ModifyPasswordModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static ModifyPasswordModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ModifyPasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
