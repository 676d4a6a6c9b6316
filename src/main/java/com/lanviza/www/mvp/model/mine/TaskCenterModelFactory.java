/*
 * Builds TaskCenterModel objects on request. The AppManager2, Gson and Application providers
 * stored here are each resolved once per build. The manager is handed to the constructor, and gson
 * and application are then injected with TaskCenterModelMembersInjector. create and the
 * constructor only record the providers, and provideModel and get both route to newInstance.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class TaskCenterModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public TaskCenterModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The manager is consumed by the constructor before either injector runs. gson and application
     * are therefore null while the TaskCenterModel constructor executes and are filled in just
     * after it.
     */
    public static TaskCenterModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        TaskCenterModel taskCenterModel = new TaskCenterModel(appManagerProvider.get());
        TaskCenterModelMembersInjector.injectGson(taskCenterModel, gsonProvider.get());
        TaskCenterModelMembersInjector.injectApplication(taskCenterModel, applicationProvider.get());
        return taskCenterModel;
    }

    public static TaskCenterModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new TaskCenterModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public TaskCenterModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The raw Factory type means the model is returned as Object and must be cast. Each call makes
     * a new TaskCenterModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
