/*
 * Produces AccountRegisterModel objects: the constructor receives the repository manager, then
 * AccountRegisterModelMembersInjector writes the gson and application fields, so each model
 * returned has both set until its onDestroy clears them.
 */
package com.lanviza.www.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRegisterModelFactory implements Factory<AccountRegisterModel> {
    /**
     * Providers are kept instead of values, so every build asks each of them again for its object.
     */
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountRegisterModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountRegisterModel get() {
        // The two fields are written after the constructor returns, so they are unset while it
        // runs.
        AccountRegisterModel accountRegisterModel = new AccountRegisterModel(repositoryManagerProvider.get());
        AccountRegisterModelMembersInjector.injectGson(accountRegisterModel, gsonProvider.get());
        AccountRegisterModelMembersInjector.injectApplication(accountRegisterModel, applicationProvider.get());
        return accountRegisterModel;
    }

    /**
     * Same steps as get for callers that hold the providers but no factory.
     */
    public static AccountRegisterModel provideAccountRegisterModel(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        AccountRegisterModel accountRegisterModel = new AccountRegisterModel(repositoryManagerProvider.get());
        AccountRegisterModelMembersInjector.injectGson(accountRegisterModel, gsonProvider.get());
        AccountRegisterModelMembersInjector.injectApplication(accountRegisterModel, applicationProvider.get());
        return accountRegisterModel;
    }

    /**
     * Only keeps the providers; nothing is fetched until a model is built.
     */
    public static AccountRegisterModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountRegisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
