/*
 * Builds ValidateModel objects on request. The three stored providers are resolved each time a
 * model is built. The AppManager2 goes into the constructor, and gson and application are then
 * written through ValidateModelMembersInjector. create and the constructor only store the
 * providers, and provideModel and get both delegate to newInstance.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class ValidateModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public ValidateModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The model is constructed with the manager first and receives gson and application
     * afterwards. The ValidateModel constructor therefore sees both fields as null, and they
     * become usable only once this method returns.
     */
    public static ValidateModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        ValidateModel validateModel = new ValidateModel(appManagerProvider.get());
        ValidateModelMembersInjector.injectGson(validateModel, gsonProvider.get());
        ValidateModelMembersInjector.injectApplication(validateModel, applicationProvider.get());
        return validateModel;
    }

    public static ValidateModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new ValidateModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public ValidateModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The raw Factory type forces an Object return, so callers cast it. Each call builds a new
     * ValidateModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
