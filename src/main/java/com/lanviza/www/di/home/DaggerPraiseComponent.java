/*
 * Injects PraiseActivity with a presenter composed from a PraiseModel, a ReplyContract.ReplyView
 * and AppComponent services. The builder gathers the two required inputs, and the constructor
 * arranges lazy, cached providers. The model and the presenter come into existence on the first
 * inject call and are reused by later calls on the same component.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.ReplyContract;
import com.lanviza.www.mvp.model.home.PraiseModel;
import com.lanviza.www.mvp.model.home.PraiseModelFactory;
import com.lanviza.www.mvp.presenter.home.PraisePresenter;
import com.lanviza.www.mvp.presenter.home.PraisePresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.PraiseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the likes screen; one instance per activity, built from the app-wide AppComponent
 * and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerPraiseComponent implements PraiseComponent {
  /**
   * Only this provider is stored, so every inject call on this component gets the same presenter.
   */
  private final Provider<PraisePresenter> presenterProvider;

  private DaggerPraiseComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The model's AppComponent dependencies are read lazily on first use. DoubleCheck ensures a
    // single model per component.
    Provider<PraiseModel> modelProvider =
        DoubleCheck.provider(
            PraiseModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // All presenter inputs are providers. The view provider always returns the builder's instance,
    // and DoubleCheck caches the resulting presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            PraisePresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static PraiseComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PraiseActivity activity) {
    // The first get() creates the model and then the presenter. ActivityInjector receives the
    // cached presenter.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements PraiseComponent.Builder {
    private AppComponent appComponent;

    private ReplyContract.ReplyView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here. A second call overwrites the first.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReplyContract.ReplyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PraiseComponent build() {
      // An input that was never set makes build() throw IllegalStateException naming its type.
      // Otherwise a fresh DaggerPraiseComponent is returned.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ReplyContract.ReplyView.class.getCanonicalName() + " must be set");
      }
      return new DaggerPraiseComponent(this);
    }
  }
}
