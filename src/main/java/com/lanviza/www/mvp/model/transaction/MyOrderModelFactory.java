package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory that creates a new MyOrderModel on every get(). It constructs the model
 * with the repository manager, then injects Gson and Application through
 * MyOrderModelMembersInjector. The providers are kept from construction and queried on each build,
 * so their scoping decides sharing. create() returns the same kind of factory as the constructor.
 */
public final class MyOrderModelFactory implements Factory {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyOrderModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MyOrderModel newInstance(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction precedes injection since the injector assigns fields on this instance; one
        // get() is made on each provider.
        MyOrderModel instance = new MyOrderModel(repositoryManagerProvider.get());
        MyOrderModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyOrderModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyOrderModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public MyOrderModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
