/*
 * Builds the forgot-password activity's dependencies. The builder stores the null-checked app
 * component and ExistContract view. The constructor memoizes the model and then the presenter,
 * which reads that model. inject gives the presenter to ActivityInjector. Creation is deferred to
 * the first inject, and build() needs both setters called first.
 */
package com.lanviza.www.login;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.login.ExistContract;
import com.lanviza.www.mvp.model.login.ForgetPasswordModel;
import com.lanviza.www.mvp.model.login.ForgetPasswordModelFactory;
import com.lanviza.www.mvp.presenter.login.ForgetPasswordPresenter;
import com.lanviza.www.mvp.presenter.login.ForgetPasswordPresenterFactory;
import com.lanviza.www.mvp.ui.activity.login.ForgetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the forgot-password screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * The only field kept after building; everything else the presenter needs is reached through
   * this provider.
   */
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  private DaggerForgetPasswordComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The model is built from appManager2, gson and application, taken from the app component only
    // when the model is first needed.
    Provider<ForgetPasswordModel> modelProvider =
        DoubleCheck.provider(
            ForgetPasswordModelFactory.create(
                appComponent::appManager2, appComponent::gson, appComponent::application));
    // The presenter reads the model through the memoized provider, so both are created at most
    // once per component, with the model created first.
    this.presenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static ForgetPasswordComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    // All inject calls on one component share this presenter and the view it was created with.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements ForgetPasswordComponent.Builder {
    private AppComponent appComponent;

    private ExistContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Dagger's checkNotNull rejects null at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ExistContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ForgetPasswordComponent build() {
      // This fires only for a skipped setter. For example, builder().view(v).build() throws
      // IllegalStateException naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ExistContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }
  }
}
