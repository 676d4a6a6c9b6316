/*
 * Builds a TradeMessageModel from three providers. The model is constructed with AppManager2, then
 * Gson and Application are written into its fields through TradeMessageModelMembersInjector. get
 * creates a new model on every call; the single shared model comes from the DoubleCheck wrapper
 * that the component puts around this factory.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeMessageModelFactory implements Factory<TradeMessageModel> {
  private final Provider<AppManager2> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TradeMessageModelFactory(
      Provider<AppManager2> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TradeMessageModel get() {
    return provideTradeMessageModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TradeMessageModel provideTradeMessageModel(
      Provider<AppManager2> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Gson and Application are set only after the constructor returns, so code running inside the
    // constructor sees them still unset.
    TradeMessageModel instance = new TradeMessageModel(repositoryManagerProvider.get());
    TradeMessageModelMembersInjector.injectGson(instance, gsonProvider.get());
    TradeMessageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; the component uses it when it wires the model provider.
   */
  public static TradeMessageModelFactory create(
      Provider<AppManager2> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TradeMessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
