/*
 * Supplies TaskCenterActivity with its presenter, using an AppComponent and a TaskContract.View2
 * passed to the builder. During initialize, thin providers are created that re-query the
 * AppComponent on each get() and reject a null result with a NullPointerException. They are fed
 * first into the TaskCenterModel factory and then, with the model and view, into the
 * TaskCenterPresenter factory. DoubleCheck makes the model and presenter single instances per
 * component, created on the first inject. Only the presenter is injected, and the AppComponent is
 * not kept as a field; the providers hold it.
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
import com.lanviza.www.mvp.user.TaskContract;
import com.lanviza.www.mvp.model.mine.TaskCenterModel;
import com.lanviza.www.mvp.model.mine.TaskCenterModelFactory;
import com.lanviza.www.mvp.presenter.mine.TaskCenterPresenter;
import com.lanviza.www.mvp.presenter.mine.TaskCenterPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.TaskCenterActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Constructed only through builder().build(), which has already rejected a missing AppComponent or
 * view.
 */
public final class DaggerTaskCenterComponent implements TaskCenterComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * DoubleCheck-wrapped, so the TaskCenterModel is created on the first get() and then reused.
   */
  private Provider<TaskCenterModel> modelProvider;

  /**
   * Always yields the same view instance that was passed to the builder.
   */
  private Provider<TaskContract.View2> viewProvider;

  private ErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  /**
   * Caches one TaskCenterPresenter for the life of this component, shared by every inject call.
   */
  private Provider<TaskCenterPresenter> presenterProvider;

  private DaggerTaskCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static TaskCenterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Lines must stay in this order because each factory captures providers that earlier lines
   * assign. A field used before its assignment would be passed as null and only fail at the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            TaskCenterModelFactory.create(appManagerFactory, gsonFactory, applicationFactory));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerFactory = new ErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            TaskCenterPresenterFactory.create(
                modelProvider::get,
                viewProvider,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                cacheFactory));
  }

  @Override
  public void inject(TaskCenterActivity activity) {
    injectTaskCenterActivity(activity);
  }

  private TaskCenterActivity injectTaskCenterActivity(TaskCenterActivity instance) {
    // On the first call this creates the model and presenter. A null from any AppComponent
    // accessor they need throws a NullPointerException here, and later calls reuse the cached
    // presenter.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the app component and view; each setter runs its argument through Preconditions.checkNotNull
   * before storing it.
   */
  private static final class Builder implements TaskCenterComponent.Builder {
    private AppComponent appComponent;

    private TaskContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Fails fast on null; the stored value is replaced if the setter is called again.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TaskContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TaskCenterComponent build() {
      // The AppComponent check comes first, so its message wins when both inputs are absent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TaskContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskCenterComponent(this);
    }
  }

  /**
   * Hands repositoryManager() out as a Provider<AppManager2>; it is the model factory's first
   * argument.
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
   * Feeds the presenter only; inject sets no image loader on the activity in this component.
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
   * Provides appComponent.appManager(), which is passed last into the presenter factory.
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
