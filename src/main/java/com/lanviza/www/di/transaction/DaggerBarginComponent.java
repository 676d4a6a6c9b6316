/*
 * Builds the bargain activity's object graph. The builder null-checks and stores the app component
 * and the submit view. The constructor wraps the model factory and then the presenter factory in
 * DoubleCheck, with the presenter reading the model through the memoized provider. inject passes
 * the single presenter to ActivityInjector. Nothing is built until the first inject, and build()
 * must come after both setters.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.model.transaction.BarginModel;
import com.lanviza.www.mvp.model.transaction.BarginModelFactory;
import com.lanviza.www.mvp.presenter.transaction.BarginPresenter;
import com.lanviza.www.mvp.presenter.transaction.BarginPresenterFactory;
import com.lanviza.www.mvp.trade.TradeSubmitContract;
import com.lanviza.www.mvp.ui.activity.transaction.BarginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the bargain screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerBarginComponent implements BarginComponent {
  /**
   * Kept as the component's only field; the builder can be discarded once the constructor has
   * captured its values here.
   */
  private final Provider<BarginPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerBarginComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The model's three dependencies are method references on the app component, resolved only
    // when the model is first requested by the presenter factory.
    Provider<BarginModel> modelProvider =
        DoubleCheck.provider(
            BarginModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Because the model is read through modelProvider::get, the presenter and any later caller of
    // that provider get the same model instance.
    this.presenterProvider =
        DoubleCheck.provider(
            BarginPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static BarginComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BarginActivity activity) {
    // Repeated injection with this component reuses one presenter, which stays bound to the view
    // given to the builder.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements BarginComponent.Builder {
    private AppComponent appComponent;

    private TradeSubmitContract.TradeSubmitView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException instead of being caught later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TradeSubmitContract.TradeSubmitView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BarginComponent build() {
      // This throws only when a setter was skipped. For example, calling appComponent(a) alone and
      // then build() throws IllegalStateException naming the submit view type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TradeSubmitContract.TradeSubmitView.class.getCanonicalName() + " must be set");
      }
      return new DaggerBarginComponent(this);
    }
  }
}
