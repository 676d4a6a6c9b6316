/*
 * Wires the game hall activity. The Builder insists on an AppComponent and a GameFilterView, and
 * the constructor chains a cached model into a cached presenter. injectActivity() hands that
 * presenter to the activity. AppComponent values are reached through method references, so nothing
 * is fetched or built until the first injectActivity() call.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameFilterContract;
import com.lanviza.www.mvp.model.home.GameHallModel;
import com.lanviza.www.mvp.model.home.GameHallModelFactory;
import com.lanviza.www.mvp.presenter.home.GameHallPresenter;
import com.lanviza.www.mvp.presenter.home.GameHallPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.GameHallActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the game hall screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class GameHallComponentImpl implements GameHallComponent {
  /**
   * This is the only state the component keeps. AppComponent is needed only while the constructor
   * wires the providers, so it stays a local variable.
   */
  private final Provider<GameHallPresenter> presenterProvider;

  private GameHallComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // DoubleCheck keeps the first GameHallModel it builds, so every presenter lookup sees that
    // same model.
    Provider<GameHallModel> modelProvider =
        DoubleCheck.provider(
            GameHallModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The view is wrapped in a provider that always returns the instance passed to activity().
    this.presenterProvider =
        DoubleCheck.provider(
            GameHallPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static GameHallComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectActivity(GameHallActivity activity) {
    // The first call creates the model and presenter; calling it again, even for another activity,
    // hands over the same presenter.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements GameHallComponent.Builder {
    private AppComponent appComponent;

    private GameFilterContract.GameFilterView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(GameFilterContract.GameFilterView view) {
      // Stores the GameFilterView that build() requires. A null argument throws
      // NullPointerException immediately, and a repeat call overwrites the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GameHallComponent build() {
      // The order of checks decides the message: if neither value is set, only the AppComponent
      // error is reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            GameFilterContract.GameFilterView.class.getCanonicalName() + " must be set");
      }
      return new GameHallComponentImpl(this);
    }
  }
}
