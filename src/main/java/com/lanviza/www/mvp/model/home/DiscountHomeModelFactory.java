/*
 * Builds DiscountHomeModel instances for Dagger: the model is constructed with the repository
 * manager, then its gson and application fields are filled in through
 * DiscountHomeModelMembersInjector before it is handed out.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountHomeModelFactory implements Factory<DiscountHomeModel> {
    /**
     * The providers are stored, not their values, so each build asks them again; whether that
     * yields a shared or a new object is up to each provider.
     */
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DiscountHomeModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiscountHomeModel get() {
        // The two fields are injected only after the constructor returns, so they are still unset
        // while the constructor runs.
        DiscountHomeModel discountHomeModel = new DiscountHomeModel(repositoryManagerProvider.get());
        DiscountHomeModelMembersInjector.injectGson(discountHomeModel, gsonProvider.get());
        DiscountHomeModelMembersInjector.injectApplication(discountHomeModel, applicationProvider.get());
        return discountHomeModel;
    }

    /**
     * Does the same three steps as get, in the same order, without needing a factory instance.
     */
    public static DiscountHomeModel provideDiscountHomeModel(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        DiscountHomeModel discountHomeModel = new DiscountHomeModel(repositoryManagerProvider.get());
        DiscountHomeModelMembersInjector.injectGson(discountHomeModel, gsonProvider.get());
        DiscountHomeModelMembersInjector.injectApplication(discountHomeModel, applicationProvider.get());
        return discountHomeModel;
    }

    /**
     * Only stores the providers; none of them is called until a model is built.
     */
    public static DiscountHomeModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscountHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
