/*
 * Builds PlatformWithdrawalModel objects on request. The factory keeps providers for AppManager2,
 * Gson and Application and resolves all three each time a model is made. The manager is handed to
 * the constructor, and gson and application are then set through
 * PlatformWithdrawalModelMembersInjector. create and the constructor only retain the providers,
 * and newInstance carries out the build.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class PlatformWithdrawalModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public PlatformWithdrawalModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The object is constructed with the manager before either field is injected. Inside the
     * PlatformWithdrawalModel constructor, gson and application are therefore still null, and both
     * are filled only after construction completes.
     */
    public static PlatformWithdrawalModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        PlatformWithdrawalModel platformWithdrawalModel = new PlatformWithdrawalModel(appManagerProvider.get());
        PlatformWithdrawalModelMembersInjector.injectGson(platformWithdrawalModel, gsonProvider.get());
        PlatformWithdrawalModelMembersInjector.injectApplication(platformWithdrawalModel, applicationProvider.get());
        return platformWithdrawalModel;
    }

    public static PlatformWithdrawalModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new PlatformWithdrawalModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public PlatformWithdrawalModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Hands back the model as Object because the Factory type is raw. Each call constructs a
     * brand-new PlatformWithdrawalModel through provideModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
