/*
 * Dagger factory that builds an RxPermissions for the child account view. get pulls that view from
 * its Provider, and FragmentPermissionsModule makes the object. A null result throws
 * NullPointerException with the message below.
 */
package com.lanviza.www.di.module.trade;

import com.lanviza.www.mvp.trade.ChildAccountContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ChildAccountContract.ChildAccountView> provider;

  public FragmentPermissionsFactory(Provider<ChildAccountContract.ChildAccountView> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // Each call re-reads the provider and builds a new RxPermissions instance.
    return provideRxPermissions(provider);
  }

  public static RxPermissions provideRxPermissions(ChildAccountContract.ChildAccountView view) {
    // checkNotNull returns the value unchanged or throws.
    return Preconditions.checkNotNull(FragmentPermissionsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissions provideRxPermissions(Provider<ChildAccountContract.ChildAccountView> provider) {
    return provideRxPermissions(provider.get());
  }

  public static FragmentPermissionsFactory create(Provider<ChildAccountContract.ChildAccountView> provider) {
    return new FragmentPermissionsFactory(provider);
  }
}
