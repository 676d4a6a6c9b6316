/*
 * Supplies TradeDetailModel objects to Dagger from three providers stored in final fields. get()
 * delegates to createModel(), which passes those providers into the static newInstance(). Each
 * provider is asked once: the AppManager2 value goes into the constructor, after which the Gson
 * and Application values are written as fields via TradeDetailModelMembersInjector. create()
 * builds a factory over the same three providers.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;
import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradeDetailModelFactory implements Factory {

  private final Provider<AppManager2> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TradeDetailModelFactory(
      Provider<AppManager2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TradeDetailModel newInstance(
      Provider<AppManager2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // A distinct model is built on each call, and its gson and application fields are set only
    // once the constructor returns, so the constructor must not rely on them from this code.
    TradeDetailModel model = new TradeDetailModel(repositoryManagerProvider.get());
    TradeDetailModelMembersInjector.injectGson(model, gsonProvider.get());
    TradeDetailModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static TradeDetailModelFactory create(
      Provider<AppManager2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TradeDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public TradeDetailModel createModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return createModel();
  }
}
