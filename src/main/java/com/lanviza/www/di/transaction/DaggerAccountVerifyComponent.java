/*
 * Connects the account verify activity to its presenter. The builder collects the app component
 * and the view and null-checks them. The constructor then chains a memoized model provider into a
 * memoized presenter provider, and inject hands that presenter to ActivityInjector. Both providers
 * are lazy, so no model or presenter exists until the first inject call. The required call order
 * is builder(), both setters, build(), then inject.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.model.transaction.AccountVerifyModel;
import com.lanviza.www.mvp.model.transaction.AccountVerifyModelFactory;
import com.lanviza.www.mvp.presenter.transaction.AccountVerifyPresenter;
import com.lanviza.www.mvp.presenter.transaction.AccountVerifyPresenterFactory;
import com.lanviza.www.mvp.trade.TradeOrderContract;
import com.lanviza.www.mvp.ui.activity.transaction.AccountVerifyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the account verify screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerAccountVerifyComponent implements AccountVerifyComponent {
  /**
   * This is the only state kept after construction; the view and the app component live on only as
   * references captured inside this provider chain.
   */
  private final Provider<AccountVerifyPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerAccountVerifyComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The repository manager, gson and application are passed as method references, so the app
    // component is asked for them only when the model is first built, not here.
    Provider<AccountVerifyModel> modelProvider =
        DoubleCheck.provider(
            AccountVerifyModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter gets modelProvider::get rather than a new factory, so it receives the one
    // memoized model, and DoubleCheck keeps the presenter itself to a single build.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountVerifyPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static AccountVerifyComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AccountVerifyActivity activity) {
    // Every call gets the same presenter, so injecting twice with one component shares that
    // presenter and the view it was built with.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements AccountVerifyComponent.Builder {
    private AppComponent appComponent;

    private TradeOrderContract.TradeOrderView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Dagger's checkNotNull throws NullPointerException right away on null, so a stored field is
      // either unset or non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TradeOrderContract.TradeOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AccountVerifyComponent build() {
      // These checks catch only a setter that was never called. For example,
      // builder().view(v).build() throws IllegalStateException naming AppComponent's canonical
      // class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TradeOrderContract.TradeOrderView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountVerifyComponent(this);
    }
  }
}
