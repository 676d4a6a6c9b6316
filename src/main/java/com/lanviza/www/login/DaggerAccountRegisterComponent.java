/*
 * Connects the register activity to its presenter. setAppComponent and setView null-check and
 * store their values, and build() refuses to proceed until both are set. The constructor then
 * chains a memoized model into a memoized presenter. inject hands the one presenter to
 * ActivityInjector, so the first inject is what actually creates the model and the presenter.
 */
package com.lanviza.www.login;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.login.LoginContract;
import com.lanviza.www.mvp.model.login.AccountRegisterModel;
import com.lanviza.www.mvp.model.login.AccountRegisterModelFactory;
import com.lanviza.www.mvp.presenter.login.AccountRegisterPresenter;
import com.lanviza.www.mvp.presenter.login.AccountRegisterPresenterFactory;
import com.lanviza.www.mvp.ui.activity.login.AccountRegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the register screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerAccountRegisterComponent implements AccountRegisterComponent {
  /**
   * This is the component's only retained state; the app component and the view survive only
   * inside this provider's factory chain.
   */
  private final Provider<AccountRegisterPresenter> presenterProvider;

  private DaggerAccountRegisterComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The model's first dependency here is appComponent::appManager2, not repositoryManager; all
    // three references are resolved only on the first model build.
    Provider<AccountRegisterModel> modelProvider =
        DoubleCheck.provider(
            AccountRegisterModelFactory.create(
                appComponent::appManager2, appComponent::gson, appComponent::application));
    // Feeding modelProvider::get makes the presenter use the single memoized model, and
    // DoubleCheck makes this presenter one per component.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountRegisterPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static AccountRegisterComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AccountRegisterActivity activity) {
    // A second inject with the same component passes the same presenter again, still tied to the
    // view given through setView.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements AccountRegisterComponent.Builder {
    private AppComponent appComponent;

    private LoginContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so build() never sees a null that was
      // explicitly passed.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(LoginContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AccountRegisterComponent build() {
      // This guards only against a setter that was never called. For example,
      // builder().setAppComponent(a).build() throws IllegalStateException naming
      // LoginContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            LoginContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountRegisterComponent(this);
    }
  }
}
