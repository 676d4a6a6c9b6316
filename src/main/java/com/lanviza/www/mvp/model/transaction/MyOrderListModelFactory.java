package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory that builds a new MyOrderListModel on every get(). It constructs the model
 * with the repository manager, then fills gson and application through
 * MyOrderListModelMembersInjector. The providers are captured in the constructor and queried again
 * on each build, so their scoping decides what is shared. create() is a static shortcut for the
 * constructor.
 */
public final class MyOrderListModelFactory implements Factory {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyOrderListModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MyOrderListModel newInstance(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The instance is built before injection because the injector assigns its fields; each
        // provider is asked once per build.
        MyOrderListModel instance = new MyOrderListModel(repositoryManagerProvider.get());
        MyOrderListModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyOrderListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyOrderListModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyOrderListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public MyOrderListModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
