/*
 * Dagger factory for LoginModel that keeps providers for the repository manager, Gson and
 * Application; get() and newInstance construct the model with the repository manager and then fill
 * the other two fields through LoginModel_MembersInjector.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;

public final class LoginModel_Factory implements dagger.internal.Factory<LoginModel> {
  private final javax.inject.Provider<RepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public LoginModel_Factory(javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public LoginModel get() {
    // No caching here: each get() returns a new LoginModel.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LoginModel_Factory create(
      javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static LoginModel newInstance(
      javax.inject.Provider<RepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    // Injection runs after the constructor returns, so the gson and application fields are null
    // during construction; each provider's get() is called once per model.
    LoginModel_MembersInjector.injectGson(instance, gsonProvider.get());
    LoginModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
