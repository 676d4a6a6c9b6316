/*
 * Dagger factory for SplashModel that holds three providers; get() forwards them to newInstance,
 * which constructs the model with the repository manager and then sets the Gson and Application
 * fields through SplashModel_MembersInjector.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;

public final class SplashModel_Factory implements dagger.internal.Factory<SplashModel> {
  private final javax.inject.Provider<RepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SplashModel_Factory(javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public SplashModel get() {
    // Returns a new SplashModel on every call; any reuse would have to come from whatever calls
    // this factory.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SplashModel_Factory create(
      javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // Only stores the providers; none of their get() methods runs until a model is requested.
    return new SplashModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SplashModel newInstance(
      javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    // Every model triggers one get() per provider; this factory adds no caching.
    SplashModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // The Application is set last; the model is returned only after both fields are assigned.
    SplashModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
