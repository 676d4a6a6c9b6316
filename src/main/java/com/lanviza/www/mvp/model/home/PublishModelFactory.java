/*
 * Supplies a new PublishModel whenever get() is called, using providers fixed at construction. The
 * factory holds no model itself, so lifetime and sharing depend on how it is scoped where it is
 * used.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PublishModel: the repository manager through the constructor, then gson and
 * application by field assignment.
 */
public final class PublishModelFactory implements Factory<PublishModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PublishModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PublishModel get() {
        // The constructor runs before gson and application are set, so PublishModel's constructor
        // sees both still null.
        PublishModel model = new PublishModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static equivalent of the constructor; each call returns a distinct factory.
     */
    public static PublishModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PublishModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
