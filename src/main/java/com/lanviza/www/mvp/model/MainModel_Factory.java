/*
 * Dagger factory for MainModel: it stores providers for the repository manager, Gson and
 * Application, and newInstance constructs a model with the first, then injects the other two
 * through MainModel_MembersInjector.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;

public final class MainModel_Factory implements dagger.internal.Factory<MainModel> {
  private final javax.inject.Provider<RepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public MainModel_Factory(javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public MainModel get() {
    // Each call builds a separate MainModel from the stored providers.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MainModel_Factory create(
      javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // Only wraps the providers; no model is built until get() is called.
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MainModel newInstance(
      javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // The repository manager has to be passed at construction because MainModel's constructor
    // forwards it to BaseModel.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    // One get() call per provider per model; any sharing depends only on how the provider is scoped.
    MainModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MainModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
