/*
 * Produces DiscountOpenServiceListModel objects: get asks the repository-manager provider for the
 * constructor argument, then asks the Gson and Application providers and writes their results into
 * the new model through DiscountOpenServiceListModelMembersInjector.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountOpenServiceListModelFactory implements Factory<DiscountOpenServiceListModel> {
    /**
     * Held as providers so that every call to get fetches fresh values from them rather than
     * reusing ones captured at construction.
     */
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DiscountOpenServiceListModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DiscountOpenServiceListModel get() {
        // Construction comes first because the injector needs an existing instance; gson and
        // application stay unset until the next two lines run.
        DiscountOpenServiceListModel discountOpenServiceListModel = new DiscountOpenServiceListModel(repositoryManagerProvider.get());
        // Gson is set before application; neither assignment depends on the other.
        DiscountOpenServiceListModelMembersInjector.injectGson(discountOpenServiceListModel, gsonProvider.get());
        DiscountOpenServiceListModelMembersInjector.injectApplication(discountOpenServiceListModel, applicationProvider.get());
        return discountOpenServiceListModel;
    }

    /**
     * Static form of get that takes the providers as arguments, so callers can build a model
     * without creating a factory.
     */
    public static DiscountOpenServiceListModel provideDiscountOpenServiceListModel(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        DiscountOpenServiceListModel discountOpenServiceListModel = new DiscountOpenServiceListModel(repositoryManagerProvider.get());
        DiscountOpenServiceListModelMembersInjector.injectGson(discountOpenServiceListModel, gsonProvider.get());
        DiscountOpenServiceListModelMembersInjector.injectApplication(discountOpenServiceListModel, applicationProvider.get());
        return discountOpenServiceListModel;
    }

    /**
     * Wraps the constructor; no provider is queried here.
     */
    public static DiscountOpenServiceListModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DiscountOpenServiceListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
