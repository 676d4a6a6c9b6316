/*
 * Dagger factory that builds AgentWebModel from three providers: each get() constructs a model
 * with the repository manager, then injects the Gson and Application fields through
 * AgentWebModel_MembersInjector. Construction must come before injection because the injector
 * writes into an existing instance.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;

public final class AgentWebModel_Factory implements dagger.internal.Factory<AgentWebModel> {
  private final javax.inject.Provider<RepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public AgentWebModel_Factory(javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to newInstance with the stored providers, so every call yields a new model rather
   * than a cached one.
   */
  public AgentWebModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AgentWebModel_Factory create(
      javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new AgentWebModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AgentWebModel newInstance(
      javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // The repository manager goes through the constructor because the model's constructor forwards
    // it to BaseModel; the other two values are set as fields afterwards.
    AgentWebModel instance = new AgentWebModel(repositoryManagerProvider.get());
    // Each provider's get() is called once per instance here, so a provider that hands out new
    // objects gives each model its own.
    AgentWebModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AgentWebModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
