/*
 * Dagger factory for the advert screen's loading dialog. get takes the AdvertView from its
 * Provider, and ActivityDialogModule builds the dialog. A null dialog throws NullPointerException.
 */
package com.lanviza.www.di.module.home;

import com.lanviza.arms.base.BaseDialog;
import com.lanviza.www.mvp.contract.feature.AdvertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDialogFactory implements Factory<BaseDialog> {
  private final Provider<AdvertContract.AdvertView> provider;

  public ActivityDialogFactory(Provider<AdvertContract.AdvertView> provider) {
    this.provider = provider;
  }

  @Override
  public BaseDialog get() {
    // Each call re-reads the provider and builds a new dialog.
    return provideLoadingDialog(provider);
  }

  public static BaseDialog provideLoadingDialog(AdvertContract.AdvertView view) {
    // checkNotNull returns the dialog unchanged or throws with this message.
    return Preconditions.checkNotNull(ActivityDialogModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseDialog provideLoadingDialog(Provider<AdvertContract.AdvertView> provider) {
    return provideLoadingDialog(provider.get());
  }

  public static ActivityDialogFactory create(Provider<AdvertContract.AdvertView> provider) {
    return new ActivityDialogFactory(provider);
  }
}
