/*
 * Binds three providers at construction and reads them only when get() runs, so nothing is
 * resolved until a ReplyMeActivityModel is actually requested.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ReplyMeActivityModel: constructor injection of AppManager2, then the Gson and Application fields;
 * a fresh instance on every get().
 */
public final class ReplyMeActivityModelFactory implements Factory<ReplyMeActivityModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ReplyMeActivityModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReplyMeActivityModel get() {
        // The constructor takes the repository manager first; gson and application are assigned
        // afterwards, leaving both null while the ReplyMeActivityModel constructor runs.
        ReplyMeActivityModel model = new ReplyMeActivityModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static creation method; it forwards the providers unchanged and does no null checks on them.
     */
    public static ReplyMeActivityModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReplyMeActivityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
