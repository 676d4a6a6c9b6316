/*
 * Creates a new InteractiveMessageModel every time get() is called, reading all three dependencies
 * from their providers at that point. The factory caches nothing, so sharing a single model
 * requires wrapping it, for example with DoubleCheck.provider as the components do for their model
 * factories.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds InteractiveMessageModel: the AppManager2 goes through the constructor, then gson and application are
 * set as fields.
 */
public final class InteractiveMessageModel_Factory implements Factory<InteractiveMessageModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InteractiveMessageModel_Factory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InteractiveMessageModel get() {
        // The AppManager2 reaches the model through its constructor. gson and application are
        // assigned afterwards, so the constructor runs before this factory has set either field.
        InteractiveMessageModel instance = new InteractiveMessageModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Shorthand for the constructor that stores the providers unchecked; a null provider surfaces
     * only as a NullPointerException inside get().
     */
    public static InteractiveMessageModel_Factory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InteractiveMessageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
