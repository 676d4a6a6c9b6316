/*
 * Creates a new HomeModel on each get(), taking the AppManager2 for the constructor and then
 * setting gson and application as fields, each value read from its provider at call time. The
 * factory holds only the providers, so without an outer memoizing wrapper every get() yields a
 * distinct model.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomeModel: the AppManager2 goes through the constructor, then gson and application are
 * set as fields.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeModel_Factory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeModel get() {
        // The AppManager2 is the only constructor argument. The field assignments follow it, so
        // this factory has not yet set gson or application while the constructor runs.
        HomeModel instance = new HomeModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Calls the constructor and nothing more; the providers are not validated, so a null one fails
     * on the first get().
     */
    public static HomeModel_Factory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
