/*
 * Dagger factory that builds an RxPermissions for the splash view. get pulls the view from its
 * Provider, and ActivityPermissionsModule makes the object. A null result fails with a
 * NullPointerException.
 */
package com.lanviza.www.di.module;

import com.lanviza.www.mvp.contract2.SplashContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SplashContract.SplashView> provider;

  public ActivityPermissionsFactory(Provider<SplashContract.SplashView> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // Each call asks the provider again and builds a new RxPermissions.
    return provideRxPermissions(provider);
  }

  public static RxPermissions provideRxPermissions(SplashContract.SplashView view) {
    // checkNotNull returns the value unchanged or throws with this message.
    return Preconditions.checkNotNull(ActivityPermissionsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissions provideRxPermissions(Provider<SplashContract.SplashView> provider) {
    return provideRxPermissions(provider.get());
  }

  public static ActivityPermissionsFactory create(Provider<SplashContract.SplashView> provider) {
    return new ActivityPermissionsFactory(provider);
  }
}
