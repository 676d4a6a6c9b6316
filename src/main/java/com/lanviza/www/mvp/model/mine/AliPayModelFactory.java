/*
 * Builds AliPayModel objects on request. The factory holds three providers and resolves them
 * afresh each time a model is built. The AppManager2 goes into the constructor, and gson and
 * application are then set through AliPayModelMembersInjector. create and the constructor only
 * store the providers, and the build happens in newInstance.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class AliPayModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public AliPayModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The constructor runs before either injector call, so gson and application are still null
     * inside the AliPayModel constructor and are set only after it returns.
     */
    public static AliPayModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        AliPayModel aliPayModel = new AliPayModel(appManagerProvider.get());
        AliPayModelMembersInjector.injectGson(aliPayModel, gsonProvider.get());
        AliPayModelMembersInjector.injectApplication(aliPayModel, applicationProvider.get());
        return aliPayModel;
    }

    public static AliPayModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new AliPayModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public AliPayModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The raw Factory type makes this return Object, so callers cast it. Each call builds a
     * brand-new model through provideModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
