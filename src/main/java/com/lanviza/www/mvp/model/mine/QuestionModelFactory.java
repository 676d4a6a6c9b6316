/*
 * Builds QuestionModel objects on request. The three providers held here are resolved once for
 * each build. The AppManager2 goes into the constructor, and gson and application are then written
 * through QuestionModelMembersInjector. create and the constructor only store the providers, and
 * provideModel and get both delegate to newInstance.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class QuestionModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public QuestionModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Construction with the manager precedes injection of the other two fields. gson and
     * application are therefore null throughout the QuestionModel constructor and are assigned
     * only afterwards.
     */
    public static QuestionModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        QuestionModel questionModel = new QuestionModel(appManagerProvider.get());
        QuestionModelMembersInjector.injectGson(questionModel, gsonProvider.get());
        QuestionModelMembersInjector.injectApplication(questionModel, applicationProvider.get());
        return questionModel;
    }

    public static QuestionModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new QuestionModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public QuestionModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The raw Factory interface makes this return Object for the caller to cast. Each call builds
     * a new QuestionModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
