package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;

/**
 * Builds AgentWebModel instances; every get() call returns a new object, so nothing is shared
 * between callers.
 */
public final class AgentWebModel_Factory implements b.a.b_2 {
  private final javax.a.a_2<RepositoryManager> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public AgentWebModel_Factory(javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public AgentWebModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Provider entry point
  @Override
  public Object b() {
    return get();
  }

  public static AgentWebModel_Factory create(
      javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new AgentWebModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AgentWebModel newInstance(
      javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    // The repository manager must go through the constructor because BaseModel needs it; gson and
    // application are set afterwards, so they are still null while the constructor runs.
    AgentWebModel instance = new AgentWebModel(repositoryManagerProvider.b());
    // Each provider's b() is called once per instance here, so a provider that hands out new
    // objects gives each model its own.
    AgentWebModel_MembersInjector.injectGson(instance, gsonProvider.b());
    AgentWebModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }
}
