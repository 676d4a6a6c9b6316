package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;

/**
 * Factory for MainModel; get() never caches, so each call creates and injects a separate model.
 */
public final class MainModel_Factory implements b.a.b_2 {
  private final javax.a.a_2<RepositoryManager> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public MainModel_Factory(javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public MainModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Provider entry point
  @Override
  public Object b() {
    return get();
  }

  public static MainModel_Factory create(
      javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MainModel newInstance(
      javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    // The order matters: the model is built with the repository manager, then gson and application
    // are assigned, so they are unset inside the constructor.
    MainModel instance = new MainModel(repositoryManagerProvider.b());
    // One b() call per provider per model; any sharing depends only on how the provider is scoped.
    MainModel_MembersInjector.injectGson(instance, gsonProvider.b());
    MainModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }
}
