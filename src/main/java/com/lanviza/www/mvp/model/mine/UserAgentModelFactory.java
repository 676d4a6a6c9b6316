/*
 * Builds UserAgentModel objects on request. Every build resolves the three stored providers again.
 * The AppManager2 is passed to the constructor, and Gson and Application are then set through
 * UserAgentModelMembersInjector. create and the constructor only hold onto the providers, and
 * newInstance performs the build for provideModel and get.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class UserAgentModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public UserAgentModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Construction with the manager comes before the two field assignments. The UserAgentModel
     * constructor therefore cannot use gson or application, because both are still null at that
     * point.
     */
    public static UserAgentModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        UserAgentModel userAgentModel = new UserAgentModel(appManagerProvider.get());
        UserAgentModelMembersInjector.injectGson(userAgentModel, gsonProvider.get());
        UserAgentModelMembersInjector.injectApplication(userAgentModel, applicationProvider.get());
        return userAgentModel;
    }

    public static UserAgentModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new UserAgentModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public UserAgentModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns Object because the Factory interface is used raw, so callers cast the result. Each
     * call produces a new UserAgentModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
