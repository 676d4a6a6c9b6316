/*
 * Wires the game question-and-answer activity. The Builder requires an AppComponent and a
 * GameQuestionView, and the constructor links a cached model into a cached presenter.
 * injectActivity() passes that presenter, plus an image loader, to the activity. Because every
 * dependency is a provider or method reference, no model, presenter or AppComponent value is
 * produced before the first injectActivity() call.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameQuestionContract;
import com.lanviza.www.mvp.model.home.GameQuestionAnswerModel;
import com.lanviza.www.mvp.model.home.GameQuestionAnswerModelFactory;
import com.lanviza.www.mvp.presenter.home.GameQuestionAnswerPresenter;
import com.lanviza.www.mvp.presenter.home.GameQuestionAnswerPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.GameQuestionAnswerActivity;
import com.lanviza.www.mvp.ui.activity.home.GameQuestionAnswerActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for a game's Q&A screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class GameQuestionAnswerComponentImpl implements GameQuestionAnswerComponent {
  /**
   * Retained past construction because injectActivity() fetches the image loader from it on each
   * call rather than caching it here.
   */
  private final AppComponent appComponent;

  private final Provider<GameQuestionAnswerPresenter> presenterProvider;

  private GameQuestionAnswerComponentImpl(Builder builder) {
    this.appComponent = builder.appComponent;
    // The repository manager, Gson and Application are read from AppComponent only when the model
    // is first built. DoubleCheck then reuses that single model.
    Provider<GameQuestionAnswerModel> modelProvider =
        DoubleCheck.provider(
            GameQuestionAnswerModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter's arguments are all deferred. It gets the cached model via modelProvider::get
    // and the builder's view through a fixed-value provider.
    this.presenterProvider =
        DoubleCheck.provider(
            GameQuestionAnswerPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static GameQuestionAnswerComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectActivity(GameQuestionAnswerActivity activity) {
    // The first call builds the model and presenter; later calls on the same component reuse them.
    ActivityInjector.inject(activity, presenterProvider.get());
    // This runs after the presenter step, and it asks AppComponent for the loader afresh each
    // time.
    GameQuestionAnswerActivityInjector.injectImageLoader(activity, appComponent.imageLoader());
  }

  private static final class Builder implements GameQuestionAnswerComponent.Builder {
    private AppComponent appComponent;

    private GameQuestionContract.GameQuestionView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(GameQuestionContract.GameQuestionView view) {
      // Stores the view that build() requires. A null argument throws NullPointerException here,
      // and a second call overwrites the first value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GameQuestionAnswerComponent build() {
      // AppComponent is checked before the view, so with neither set the error names only
      // com.lanviza.arms.di.component.AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            GameQuestionContract.GameQuestionView.class.getCanonicalName() + " must be set");
      }
      // The constructor reads both builder fields, so the builder is not needed after this
      // returns.
      return new GameQuestionAnswerComponentImpl(this);
    }
  }
}
