package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory that builds a new MyPublishListModel on every get(). It constructs the
 * model with the repository manager, then sets gson and application through
 * MyPublishListModelMembersInjector. The providers are stored once and queried on every build, so
 * their own scoping determines sharing. create() is a static equivalent of the constructor.
 */
public final class MyPublishListModelFactory implements Factory {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyPublishListModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MyPublishListModel newInstance(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The instance has to exist before its fields can be injected; each provider contributes
        // one get() per build.
        MyPublishListModel instance = new MyPublishListModel(repositoryManagerProvider.get());
        MyPublishListModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyPublishListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyPublishListModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyPublishListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public MyPublishListModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
