/*
 * Dagger factory that builds an RxPermissions for the avatar view. get pulls View2 from its
 * Provider, and ViewPermissionsModule makes the object. A null result throws NullPointerException.
 */
package com.lanviza.www.di.module.permission;

import com.lanviza.www.mvp.user.AvatarContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AvatarContract.View2> provider;

  public ViewPermissionsFactory(Provider<AvatarContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // Each call re-reads the provider and builds a new RxPermissions.
    return provideRxPermissions(provider);
  }

  public static RxPermissions provideRxPermissions(AvatarContract.View2 view) {
    // checkNotNull returns the value unchanged or throws with this message.
    return Preconditions.checkNotNull(ViewPermissionsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissions provideRxPermissions(Provider<AvatarContract.View2> provider) {
    return provideRxPermissions(provider.get());
  }

  public static ViewPermissionsFactory create(Provider<AvatarContract.View2> provider) {
    return new ViewPermissionsFactory(provider);
  }
}
