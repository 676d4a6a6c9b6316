/*
 * Dagger factory for the login screen's loading dialog. get takes the LoginView from its Provider,
 * and LoadingDialogModule builds the dialog. A null dialog throws NullPointerException.
 */
package com.lanviza.www.di.module;

import com.lanviza.arms.base.BaseDialog;
import com.lanviza.www.mvp.contract2.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingDialogFactory implements Factory<BaseDialog> {
  private final Provider<LoginContract.LoginView> provider;

  public LoadingDialogFactory(Provider<LoginContract.LoginView> provider) {
    this.provider = provider;
  }

  @Override
  public BaseDialog get() {
    // A new dialog is built on every call; nothing is cached here.
    return provideLoadingDialog(provider);
  }

  public static BaseDialog provideLoadingDialog(LoginContract.LoginView view) {
    // Null is rejected with this message instead of reaching callers.
    return Preconditions.checkNotNull(LoadingDialogModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseDialog provideLoadingDialog(Provider<LoginContract.LoginView> provider) {
    return provideLoadingDialog(provider.get());
  }

  public static LoadingDialogFactory create(Provider<LoginContract.LoginView> provider) {
    return new LoadingDialogFactory(provider);
  }
}
