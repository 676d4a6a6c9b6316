/*
 * Wires the login screen's presenter and loading dialog. The constructor wraps the view once. It
 * builds a cached LoginModel from AppComponent's repository manager, Gson and application. It then
 * builds a cached LoginPresenter from that model, the view and AppComponent's error handler,
 * application, image loader and app manager, plus a cached dialog made from the same view. inject
 * places both into the activity through LoginPresenterInjector.
 */
package com.lanviza.www.di.component;

import com.lanviza.arms.base.BaseDialog;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.di.module.LoadingDialogFactory;
import com.lanviza.www.mvp.contract2.LoginContract;
import com.lanviza.www.mvp.model.LoginModel;
import com.lanviza.www.mvp.model.LoginModel_Factory;
import com.lanviza.www.mvp.presenter.LoginPresenter;
import com.lanviza.www.mvp.presenter.LoginPresenter_Factory;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;
import com.lanviza.www.mvp.ui.activity.login.LoginPresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the login screen; one instance per activity, built from the app-wide AppComponent
 * and the screen's view. The model, the presenter and the loading dialog are cached per component.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<BaseDialog> loadingDialogProvider;

  private DaggerLoginComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // One view provider feeds both the presenter and the loading dialog, so both receive the same
    // LoginView instance.
    Provider<LoginContract.LoginView> viewProvider = InstanceFactory.create(builder.view);
    // Method references delay each AppComponent call until the factory needs it. DoubleCheck makes
    // the first get() create the model and later calls return it.
    Provider<LoginModel> modelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                modelProvider::get,
                viewProvider,
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
    // The dialog is cached like the presenter, so there is one dialog per component, made from the
    // view on the first get().
    this.loadingDialogProvider = DoubleCheck.provider(LoadingDialogFactory.create(viewProvider));
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginActivity activity) {
    // The presenter is injected first, then the loading dialog. Each object is built on the first
    // inject only, and later injects reuse it.
    LoginPresenterInjector.injectPresenter(activity, presenterProvider.get());
    LoginPresenterInjector.injectLoadingDialog(activity, loadingDialogProvider.get());
  }

  private static final class Builder implements LoginComponent.Builder {
    private AppComponent appComponent;

    private LoginContract.LoginView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginContract.LoginView view) {
      // Null is rejected here, and build() covers a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            LoginContract.LoginView.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }
}
