/*
 * Builds AnswerModel objects on request. The three stored providers are resolved each time a model
 * is built. The AppManager2 is passed to the constructor, and gson and application are then
 * written through AnswerModelMembersInjector. create and the constructor only keep the providers,
 * and the build itself happens in newInstance.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class AnswerModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public AnswerModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The order is fixed: the object is built with the manager first, and the two injector calls
     * follow. Code in the AnswerModel constructor therefore sees gson and application as null.
     */
    public static AnswerModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        AnswerModel answerModel = new AnswerModel(appManagerProvider.get());
        AnswerModelMembersInjector.injectGson(answerModel, gsonProvider.get());
        AnswerModelMembersInjector.injectApplication(answerModel, applicationProvider.get());
        return answerModel;
    }

    public static AnswerModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new AnswerModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public AnswerModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns the model as Object because the Factory type is raw. Each call builds a new
     * AnswerModel through provideModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
