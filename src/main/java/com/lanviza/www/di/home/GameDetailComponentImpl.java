/*
 * Wires the game detail activity. The Builder insists on an AppComponent and a GameDetailView, and
 * the constructor chains a cached model into a cached presenter. inject() hands that presenter,
 * plus an image loader, to the activity. Every AppComponent value is reached through a method
 * reference, so nothing is fetched or built until the first inject().
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameDetailContract;
import com.lanviza.www.mvp.model.home.GameDetailModel;
import com.lanviza.www.mvp.model.home.GameDetailModelFactory;
import com.lanviza.www.mvp.presenter.home.GameDetailPresenter;
import com.lanviza.www.mvp.presenter.home.GameDetailPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the game detail screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class GameDetailComponentImpl implements GameDetailComponent {
  /**
   * Kept as a field because inject() asks it for the image loader on every call; this component
   * does not cache that loader.
   */
  private final AppComponent appComponent;

  private final Provider<GameDetailPresenter> presenterProvider;

  private GameDetailComponentImpl(Builder builder) {
    this.appComponent = builder.appComponent;
    // The method references defer each AppComponent call until the model is first built.
    // DoubleCheck then keeps that one GameDetailModel for the life of this component.
    Provider<GameDetailModel> modelProvider =
        DoubleCheck.provider(
            GameDetailModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter reads the model through modelProvider::get, so it always gets the single
    // cached model. The view is wrapped as a provider that always returns the instance given to
    // view().
    this.presenterProvider =
        DoubleCheck.provider(
            GameDetailPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static GameDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GameDetailActivity activity) {
    // The first call creates the model and presenter; any later call, even with another activity,
    // receives the same presenter.
    ActivityInjector.inject(activity, presenterProvider.get());
    GameDetailActivityInjector.injectImageLoader(activity, appComponent.imageLoader());
  }

  private static final class Builder implements GameDetailComponent.Builder {
    private AppComponent appComponent;

    private GameDetailContract.GameDetailView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with NullPointerException rather than in build().
      // Calling the setter again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GameDetailContract.GameDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GameDetailComponent build() {
      // AppComponent is checked first, so if neither value is set the message is
      // com.lanviza.arms.di.component.AppComponent must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            GameDetailContract.GameDetailView.class.getCanonicalName() + " must be set");
      }
      return new GameDetailComponentImpl(this);
    }
  }
}
