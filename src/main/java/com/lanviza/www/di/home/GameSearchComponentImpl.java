/*
 * Wires the game search activity. The Builder checks that an AppComponent and a SearchView are
 * set, the constructor chains a cached model into a cached presenter, and inject() gives that
 * presenter to the activity. All AppComponent values come through method references, so nothing is
 * fetched or created until the first inject().
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.SearchContract;
import com.lanviza.www.mvp.model.home.GameSearchModel;
import com.lanviza.www.mvp.model.home.GameSearchModelFactory;
import com.lanviza.www.mvp.presenter.home.GameSearchPresenter;
import com.lanviza.www.mvp.presenter.home.GameSearchPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.GameSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the game search screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class GameSearchComponentImpl implements GameSearchComponent {
  /**
   * This is the only field, because AppComponent is used just while wiring the providers in the
   * constructor.
   */
  private final Provider<GameSearchPresenter> presenterProvider;

  private GameSearchComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // DoubleCheck ensures one GameSearchModel per component. It is built on first demand from the
    // repository manager, Gson and Application.
    Provider<GameSearchModel> modelProvider =
        DoubleCheck.provider(
            GameSearchModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter pulls the cached model through modelProvider::get and the builder's view
    // through a provider that always returns that same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            GameSearchPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static GameSearchComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GameSearchActivity activity) {
    // The first call builds the model and presenter; every later call, for any activity, receives
    // the same presenter.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements GameSearchComponent.Builder {
    private AppComponent appComponent;

    private SearchContract.SearchView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SearchContract.SearchView view) {
      // A null view throws NullPointerException here, before build() runs; a repeat call
      // overwrites the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GameSearchComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            SearchContract.SearchView.class.getCanonicalName() + " must be set");
      }
      return new GameSearchComponentImpl(this);
    }
  }
}
