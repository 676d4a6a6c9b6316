/*
 * Connects SettingActivity to a SettingPresenter built from two builder inputs: the shared
 * AppComponent and an UpdateContract.View2. initialize creates thin providers that query the
 * AppComponent on every get() and throw a NullPointerException on a null result. Three of them
 * feed the SettingModel factory, and the model and the rest feed the SettingPresenter factory.
 * Both the model and the presenter are DoubleCheck-wrapped, so each is created once per component.
 * inject supplies only the presenter, and the AppComponent is not stored on the component; it is
 * reached only through the providers.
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
import com.lanviza.www.mvp.user.UpdateContract;
import com.lanviza.www.mvp.model.mine.SettingModel;
import com.lanviza.www.mvp.model.mine.SettingModelFactory;
import com.lanviza.www.mvp.presenter.mine.SettingPresenter;
import com.lanviza.www.mvp.presenter.mine.SettingPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.SettingActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Created only by Builder.build(), after both inputs have been checked for null.
 */
public final class DaggerSettingComponent implements SettingComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * The first get() creates the SettingModel, and later calls on this component return the same
   * one.
   */
  private Provider<SettingModel> modelProvider;

  /**
   * Returns the one view given to the builder on every get().
   */
  private Provider<UpdateContract.View2> viewProvider;

  private ErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  /**
   * Caches the SettingPresenter, so repeated inject calls on the same component share one
   * presenter.
   */
  private Provider<SettingPresenter> presenterProvider;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order: a provider captured by a factory must already be set,
   * or the factory receives null and fails later, at the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            SettingModelFactory.create(appManagerFactory, gsonFactory, applicationFactory));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerFactory = new ErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            SettingPresenterFactory.create(
                modelProvider::get,
                viewProvider,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                cacheFactory));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // The first call lazily creates the model and presenter, and any null returned by the
    // AppComponent along the way becomes a NullPointerException here. No other member of the
    // activity is set.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required; build() rejects a missing one and each setter runs its argument
   * through Preconditions.checkNotNull before storing it.
   */
  private static final class Builder implements SettingComponent.Builder {
    private AppComponent appComponent;

    private UpdateContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here, so a null seen in build() means the setter was never called; calling
      // it twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(UpdateContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SettingComponent build() {
      // AppComponent is validated before the view, so it is the one reported when both are
      // missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UpdateContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }
  }

  /**
   * Provides repositoryManager() under the Provider<AppManager2> type; it is the model factory's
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

  /**
   * Used only as a presenter argument here; the activity receives no image loader from this
   * component.
   */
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
   * Yields appComponent.appManager() as the final presenter argument.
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
