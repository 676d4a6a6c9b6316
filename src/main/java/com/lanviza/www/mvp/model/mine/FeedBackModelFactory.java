package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FeedBackModel: the repository manager goes through the constructor, then gson and
 * application are set as fields. Each get() makes a new model.
 */
public final class FeedBackModelFactory implements Factory<FeedBackModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FeedBackModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FeedBackModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedBackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public FeedBackModel get() {
        FeedBackModel model = new FeedBackModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
