/*
 * Creates a new DiscountHallModel on every get(). It differs from the sibling factories in one
 * way: after the constructor call, gson and application are handed to the model through two static
 * injector calls instead of being assigned directly. The factory stores only providers and caches
 * no model.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DiscountHallModel: the AppManager2 goes through the constructor, then gson and
 * application are set through DiscountHallModelMembersInjector.
 */
public final class DiscountHallModelFactory implements Factory<DiscountHallModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DiscountHallModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiscountHallModel get() {
        // The AppManager2 is resolved and passed at construction, so it is available during the
        // constructor, unlike the two injected values.
        DiscountHallModel discountHallModel = new DiscountHallModel(repositoryManagerProvider.get());
        // gson is injected before application; both calls happen only after the constructor has
        // returned.
        DiscountHallModelMembersInjector.injectGson(discountHallModel, gsonProvider.get());
        DiscountHallModelMembersInjector.injectApplication(discountHallModel, applicationProvider.get());
        return discountHallModel;
    }

    /**
     * A plain static wrapper around the constructor; a null provider is not rejected here and
     * fails only once get() uses it.
     */
    public static DiscountHallModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscountHallModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
