/*
 * Reads its three providers anew for every ReviewModel it builds, so the model receives whatever
 * each provider returns at that moment. No result is checked for null.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ReviewModel: constructor injection of AppManager2, then the Gson and Application fields;
 * a fresh instance on every get().
 */
public final class ReviewModelFactory implements Factory<ReviewModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ReviewModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReviewModel get() {
        // The repository manager is needed at construction; gson and application are filled in
        // only afterwards, so they are null inside ReviewModel's constructor.
        ReviewModel reviewModel = new ReviewModel(repositoryManagerProvider.get());
        reviewModel.gson = gsonProvider.get();
        reviewModel.application = applicationProvider.get();
        return reviewModel;
    }

    /**
     * Static counterpart of the constructor; it returns a new factory and keeps no reference to
     * it.
     */
    public static ReviewModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReviewModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
