/*
 * Supplies GameQuestionAnswerModel objects: the repository manager goes to the constructor, and
 * the Gson and Application values are then written into the new model by
 * GameQuestionAnswerModelMembersInjector, so the caller always gets a model with all three set.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameQuestionAnswerModelFactory implements Factory<GameQuestionAnswerModel> {
    /**
     * Kept as providers, so each get fetches new values from them; whether those are shared
     * objects depends on the providers themselves.
     */
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GameQuestionAnswerModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GameQuestionAnswerModel get() {
        // The model must exist before its fields can be injected, so construction comes first and
        // the fields stay unset until the next two lines.
        GameQuestionAnswerModel gameQuestionAnswerModel = new GameQuestionAnswerModel(repositoryManagerProvider.get());
        GameQuestionAnswerModelMembersInjector.injectGson(gameQuestionAnswerModel, gsonProvider.get());
        GameQuestionAnswerModelMembersInjector.injectApplication(gameQuestionAnswerModel, applicationProvider.get());
        return gameQuestionAnswerModel;
    }

    /**
     * Performs exactly the work of get using providers passed in, so no factory object is needed.
     */
    public static GameQuestionAnswerModel provideGameQuestionAnswerModel(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        GameQuestionAnswerModel gameQuestionAnswerModel = new GameQuestionAnswerModel(repositoryManagerProvider.get());
        GameQuestionAnswerModelMembersInjector.injectGson(gameQuestionAnswerModel, gsonProvider.get());
        GameQuestionAnswerModelMembersInjector.injectApplication(gameQuestionAnswerModel, applicationProvider.get());
        return gameQuestionAnswerModel;
    }

    /**
     * Returns a factory that only holds the providers; no value is fetched here.
     */
    public static GameQuestionAnswerModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GameQuestionAnswerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
