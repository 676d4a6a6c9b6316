/*
 * Wires the welfare fragment. The Builder requires an AppComponent and a WelfareView, and the
 * constructor links a cached model into a cached presenter. inject() gives that presenter to the
 * fragment through FragmentInjector. Every AppComponent value is reached through a method
 * reference, so nothing is fetched or built before the first inject().
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.WelfareContract;
import com.lanviza.www.mvp.model.home.WelfareModel;
import com.lanviza.www.mvp.model.home.WelfareModelFactory;
import com.lanviza.www.mvp.presenter.home.WelfarePresenter;
import com.lanviza.www.mvp.presenter.home.WelfarePresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.WelfareFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the welfare tab of the game detail screen; one instance per fragment, built from
 * the app-wide AppComponent and the fragment's view. The model and the presenter are cached per
 * component.
 */
public final class WelfareComponentImpl implements WelfareComponent {
  /**
   * This is the only field; AppComponent stays a constructor local because inject() never needs
   * it.
   */
  private final Provider<WelfarePresenter> presenterProvider;

  private WelfareComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The repository manager, Gson and Application are read only when the model is first built,
    // and DoubleCheck keeps that single WelfareModel.
    Provider<WelfareModel> modelProvider =
        DoubleCheck.provider(
            WelfareModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter pulls the cached model via modelProvider::get and the builder's view through a
    // fixed-value provider.
    this.presenterProvider =
        DoubleCheck.provider(
            WelfarePresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static WelfareComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WelfareFragment fragment) {
    // The first call builds the model and presenter; later calls on this component reuse the same
    // presenter.
    FragmentInjector.inject(fragment, presenterProvider.get());
  }

  private static final class Builder implements WelfareComponent.Builder {
    private AppComponent appComponent;

    private WelfareContract.WelfareView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(WelfareContract.WelfareView view) {
      // A null view throws NullPointerException immediately, and a second call overwrites the
      // stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WelfareComponent build() {
      // AppComponent is checked first, so when both are unset only
      // com.lanviza.arms.di.component.AppComponent must be set is reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WelfareContract.WelfareView.class.getCanonicalName() + " must be set");
      }
      return new WelfareComponentImpl(this);
    }
  }
}
