/*
 * Creates a new BTHomeModel on each get() from three stored providers, asking them for values only
 * at that moment. There is no caching here, so two get() calls give two distinct models unless the
 * factory is wrapped in a memoizing provider.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BTHomeModel: the AppManager2 goes through the constructor, then gson and application are
 * set as fields.
 */
public final class BTHomeModelFactory implements Factory<BTHomeModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BTHomeModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BTHomeModel get() {
        // The AppManager2 goes in first through the constructor. The two fields are set
        // afterwards, so the constructor cannot rely on this factory having assigned gson or
        // application.
        BTHomeModel instance = new BTHomeModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * This only forwards to the constructor; the providers are not checked, so a null one fails
     * later when get() dereferences it.
     */
    public static BTHomeModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BTHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
