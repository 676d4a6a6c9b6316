/*
 * Dagger-style factory that builds a new AccountVerifyModel on every get(). It constructs the
 * model with the repository manager, then field-injects Gson and Application through the members
 * injector. The three providers are stored once and queried again on each build, so their own
 * scoping decides whether the injected objects are shared between models. create() and the public
 * constructor are two equivalent ways to obtain the factory.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountVerifyModelFactory implements Factory {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountVerifyModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AccountVerifyModel newInstance(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction comes first because the injector writes into the instance's fields. Each
        // build calls get() once on each of the three providers.
        AccountVerifyModel instance = new AccountVerifyModel(repositoryManagerProvider.get());
        AccountVerifyModelMembersInjector.injectGson(instance, gsonProvider.get());
        AccountVerifyModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AccountVerifyModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountVerifyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public AccountVerifyModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
