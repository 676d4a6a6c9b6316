/*
 * Assembles the dependencies for QuestionActivity from an AppComponent and a
 * SettingsContract.View2 supplied through the builder. initialize wraps each AppComponent accessor
 * in a small provider that re-queries the AppComponent on every get() and rejects null. It feeds
 * the first three providers into the QuestionModel factory, and then the model together with the
 * rest into the QuestionPresenter factory. DoubleCheck on the model and presenter providers means
 * each is created once per component, lazily, on the first inject. inject then gives the activity
 * that presenter plus an image loader fetched from the AppComponent.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.user.SettingsContract;
import com.lanviza.www.mvp.model.mine.QuestionModel;
import com.lanviza.www.mvp.model.mine.QuestionModelFactory;
import com.lanviza.www.mvp.presenter.mine.QuestionPresenter;
import com.lanviza.www.mvp.presenter.mine.QuestionPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.QuestionActivity;
import com.lanviza.www.mvp.ui.activity.mine.QuestionInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build(), which guarantees that both inputs are non-null
 * before initialize runs.
 */
public final class DaggerQuestionComponent implements QuestionComponent {
  /**
   * Used only during injection to fetch the image loader. It is assigned at the end of initialize
   * after the provider graph is complete.
   */
  private AppComponent appComponent;

  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Caches the QuestionModel: the first get() creates it and later calls return the same object.
   */
  private Provider<QuestionModel> modelProvider;

  /**
   * Holds the single view instance from the builder; get() always returns it.
   */
  private Provider<SettingsContract.View2> viewProvider;

  private ErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  /**
   * Caches the presenter so that every inject on this component hands out the same
   * QuestionPresenter.
   */
  private Provider<QuestionPresenter> presenterProvider;

  private DaggerQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static QuestionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each step depends on fields set by the earlier ones: the model factory needs the first three
   * providers, and the presenter factory needs modelProvider and the rest. Moving a line up would
   * pass a null field into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            QuestionModelFactory.create(appManagerFactory, gsonFactory, applicationFactory));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerFactory = new ErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            QuestionPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                cacheFactory));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(QuestionActivity activity) {
    injectQuestionActivity(activity);
  }

  private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
    // Triggers model and presenter creation on the first call only; a null from any AppComponent
    // lookup used along the way throws a NullPointerException here.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    // Looked up fresh from appComponent on every inject, not through imageLoaderFactory.
    QuestionInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the app component and view until build(); each setter runs its argument through
   * Preconditions.checkNotNull before storing it.
   */
  private static final class Builder implements QuestionComponent.Builder {
    private AppComponent appComponent;

    private SettingsContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here immediately rather than at build(). Calling the setter again
      // overwrites the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SettingsContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuestionComponent build() {
      // If both inputs are missing, the AppComponent check runs first and its message is the one
      // thrown.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SettingsContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionComponent(this);
    }
  }

  /**
   * Exposes repositoryManager() through the Provider<AppManager2> type as the model factory's
   * first argument.
   */
  private static class AppManagerFactory implements Provider<AppManager2> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager(), the presenter factory's last argument.
   */
  private static class CacheFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
