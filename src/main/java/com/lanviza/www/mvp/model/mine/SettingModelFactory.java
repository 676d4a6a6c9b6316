/*
 * Builds SettingModel objects on request. Each build asks the stored providers for an AppManager2,
 * Gson and Application. The manager is passed to the constructor, and the other two values are
 * then set through SettingModelMembersInjector. create and the constructor only keep the
 * providers, and newInstance assembles the model.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class SettingModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public SettingModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The model is created with the manager first and has gson and application injected
     * afterwards. The SettingModel constructor therefore runs while both of those fields are still
     * null.
     */
    public static SettingModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        SettingModel settingModel = new SettingModel(appManagerProvider.get());
        SettingModelMembersInjector.injectGson(settingModel, gsonProvider.get());
        SettingModelMembersInjector.injectApplication(settingModel, applicationProvider.get());
        return settingModel;
    }

    public static SettingModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new SettingModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public SettingModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns Object because Factory is raw, so callers must cast. Each call builds a fresh
     * SettingModel through provideModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
