/*
 * Supplies GameListModel instances for the dependency graph. get() delegates to newInstance, which
 * constructs the model with the AppManager2 from its provider and then sets gson and application
 * through GameListModelMembersInjector. Each get() asks all three providers again and returns a
 * new model, because this class caches nothing.
 */
package com.lanviza.www.mvp.model.rebate;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GameListModelFactory implements Factory<GameListModel> {
  /**
   * Providers are stored rather than their values, so each get() resolves them again.
   */
  private final Provider<AppManager2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameListModelFactory(
      Provider<AppManager2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static GameListModel newInstance(
      Provider<AppManager2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor takes only the manager, and the two fields are set afterwards, so the model
    // must not read gson or application while it is being constructed.
    GameListModel instance = new GameListModel(repositoryManagerProvider.get());
    GameListModelMembersInjector.injectGson(instance, gsonProvider.get());
    GameListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same effect as calling the constructor with these three providers.
   */
  public static GameListModelFactory create(
      Provider<AppManager2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public GameListModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
