/*
 * Builds AskModel objects on request. Each build pulls the AppManager2, Gson and Application from
 * the stored providers. The manager is passed to the constructor, and the other two are set
 * afterwards with AskModelMembersInjector. create and the constructor only record the providers,
 * and newInstance does the work.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class AskModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public AskModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The manager is used for construction and the two fields are injected only afterwards. Until
     * the constructor returns, gson and application remain null on the new AskModel.
     */
    public static AskModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        AskModel askModel = new AskModel(appManagerProvider.get());
        AskModelMembersInjector.injectGson(askModel, gsonProvider.get());
        AskModelMembersInjector.injectApplication(askModel, applicationProvider.get());
        return askModel;
    }

    public static AskModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new AskModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public AskModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Because Factory is raw, the model comes back as Object for the caller to cast. Each call
     * builds a fresh AskModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
