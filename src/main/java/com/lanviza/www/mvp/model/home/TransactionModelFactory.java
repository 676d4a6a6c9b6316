/*
 * Builds TransactionModel objects on demand from three providers held since construction. None is
 * stored, so no model outlives the call that made it as far as this factory is concerned.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TransactionModel: constructor injection of AppManager2, then the Gson and Application fields;
 * a fresh instance on every get().
 */
public final class TransactionModelFactory implements Factory<TransactionModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransactionModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TransactionModel get() {
        // The constructor runs first with the repository manager; gson and application are set
        // after it, so they are still null while TransactionModel's constructor runs.
        TransactionModel transactionModel = new TransactionModel(repositoryManagerProvider.get());
        transactionModel.gson = gsonProvider.get();
        transactionModel.application = applicationProvider.get();
        return transactionModel;
    }

    /**
     * Static creation point; it stores the given providers as they are, without null checks.
     */
    public static TransactionModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TransactionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
