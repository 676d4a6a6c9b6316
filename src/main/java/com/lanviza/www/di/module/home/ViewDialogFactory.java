/*
 * Dagger factory for the game home screen's loading dialog. get takes the GameHomeView from its
 * Provider, and ViewDialogModule builds the dialog. A null dialog throws NullPointerException.
 */
package com.lanviza.www.di.module.home;

import com.lanviza.arms.base.BaseDialog;
import com.lanviza.www.mvp.contract.feature.GameHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewDialogFactory implements Factory<BaseDialog> {
  private final Provider<GameHomeContract.GameHomeView> provider;

  public ViewDialogFactory(Provider<GameHomeContract.GameHomeView> provider) {
    this.provider = provider;
  }

  @Override
  public BaseDialog get() {
    // Each call re-reads the provider and builds a new dialog.
    return provideLoadingDialog(provider);
  }

  public static BaseDialog provideLoadingDialog(GameHomeContract.GameHomeView view) {
    // checkNotNull returns the dialog unchanged or throws with this message.
    return Preconditions.checkNotNull(ViewDialogModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseDialog provideLoadingDialog(Provider<GameHomeContract.GameHomeView> provider) {
    return provideLoadingDialog(provider.get());
  }

  public static ViewDialogFactory create(Provider<GameHomeContract.GameHomeView> provider) {
    return new ViewDialogFactory(provider);
  }
}
