/*
 * Builds VoucherModel objects on request. Each build resolves the stored AppManager2, Gson and
 * Application providers. The manager is passed to the constructor, and the other two are then set
 * through VoucherModelMembersInjector. create and the constructor only keep the providers, and
 * newInstance does the assembly for provideModel and get.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class VoucherModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public VoucherModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Construction with the manager precedes the two injector calls. gson and application are
     * therefore null inside the VoucherModel constructor and are assigned just before the model is
     * returned.
     */
    public static VoucherModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        VoucherModel voucherModel = new VoucherModel(appManagerProvider.get());
        VoucherModelMembersInjector.injectGson(voucherModel, gsonProvider.get());
        VoucherModelMembersInjector.injectApplication(voucherModel, applicationProvider.get());
        return voucherModel;
    }

    public static VoucherModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new VoucherModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public VoucherModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns Object because Factory is raw, so callers must cast. Each call creates a fresh
     * VoucherModel through provideModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
