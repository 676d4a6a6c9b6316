package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GiftVoucherModel: the repository manager goes through the constructor, then gson and
 * application are set as fields. Each get() makes a new model.
 */
public final class GiftVoucherModelFactory implements Factory<GiftVoucherModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GiftVoucherModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GiftVoucherModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GiftVoucherModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public GiftVoucherModel get() {
        GiftVoucherModel model = new GiftVoucherModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }
}
