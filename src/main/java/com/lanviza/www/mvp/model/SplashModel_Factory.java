package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;

/**
 * Factory that keeps the three providers and makes a fresh SplashModel each time get() is called.
 */
public final class SplashModel_Factory implements b.a.b_2 {
  private final javax.a.a_2<RepositoryManager> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public SplashModel_Factory(javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public SplashModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Provider entry point
  @Override
  public Object b() {
    return get();
  }

  public static SplashModel_Factory create(
      javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new SplashModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SplashModel newInstance(
      javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    // Built by the constructor first, then by field injection, so gson and application are null
    // until the next two lines run.
    SplashModel instance = new SplashModel(repositoryManagerProvider.b());
    // Every model triggers one b() per provider; this factory adds no caching.
    SplashModel_MembersInjector.injectGson(instance, gsonProvider.b());
    SplashModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }
}
