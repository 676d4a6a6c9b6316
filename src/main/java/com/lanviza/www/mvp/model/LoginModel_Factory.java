package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;

/**
 * Creates a new LoginModel on each get(); it keeps only the providers, not any instance.
 */
public final class LoginModel_Factory implements b.a.b_2 {
  private final javax.a.a_2<RepositoryManager> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public LoginModel_Factory(javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public LoginModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Provider entry point
  @Override
  public Object b() {
    return get();
  }

  public static LoginModel_Factory create(
      javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LoginModel newInstance(
      javax.a.a_2<RepositoryManager> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    // Constructor injection comes first and field injection second, so gson and application are
    // null inside the constructor and must not be touched there.
    LoginModel instance = new LoginModel(repositoryManagerProvider.b());
    // Each provider is asked once per model, so scoping is left to the provider.
    LoginModel_MembersInjector.injectGson(instance, gsonProvider.b());
    LoginModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }
}
