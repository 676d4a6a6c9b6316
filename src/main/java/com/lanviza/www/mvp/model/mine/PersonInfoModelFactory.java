/*
 * Builds PersonInfoModel objects on request. Every build resolves the three stored providers
 * again. The AppManager2 feeds the constructor, and Gson and Application are then injected through
 * PersonInfoModelMembersInjector. create and the constructor only save the providers, and
 * provideModel and get both fall through to newInstance.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class PersonInfoModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public PersonInfoModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The manager-based construction happens before the two injector calls. As a result, gson and
     * application are null for the whole of the PersonInfoModel constructor and are set only just
     * before the model is returned.
     */
    public static PersonInfoModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        PersonInfoModel personInfoModel = new PersonInfoModel(appManagerProvider.get());
        PersonInfoModelMembersInjector.injectGson(personInfoModel, gsonProvider.get());
        PersonInfoModelMembersInjector.injectApplication(personInfoModel, applicationProvider.get());
        return personInfoModel;
    }

    public static PersonInfoModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new PersonInfoModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public PersonInfoModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns Object because Factory is used raw, so callers must cast. Each call yields a
     * distinct PersonInfoModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
