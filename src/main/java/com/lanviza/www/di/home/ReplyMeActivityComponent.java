/*
 * Builds the dependency graph for the reply page activity. A builder takes the AppComponent and a
 * ReplyPageView, and initialize then links providers so that AppManager2, Gson and Application
 * lookups produce one memoized model. That model, with the view, error handler, Application, image
 * loader and app manager, produces one memoized presenter. inject gives that presenter to the
 * activity through ActivityInjector. Repeated inject calls on the same component reuse the same
 * model and presenter because both are wrapped in DoubleCheck.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReplyPageContract;
import com.lanviza.www.mvp.model.home.ReplyMeActivityModel;
import com.lanviza.www.mvp.model.home.ReplyMeActivityModelFactory;
import com.lanviza.www.mvp.presenter.home.ReplyMeActivityPresenter;
import com.lanviza.www.mvp.presenter.home.ReplyMeActivityPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.ReplyMeActivityActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Provider cast in initialize is the source of the unchecked conversion silenced here.
 */
@SuppressWarnings("unchecked")
public final class ReplyMeActivityComponent implements ReplyMeActivityComponent2 {
  /**
   * DoubleCheck caches the model after the first get(), so every later request on this component
   * returns it.
   */
  private Provider<ReplyMeActivityModel> modelProvider;

  /**
   * Holds the builder's view object and returns it as-is on each get().
   */
  private Provider<ReplyPageContract.ReplyPageView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached after first use; the presenter is not created until injectActivity first calls get().
   */
  private Provider<ReplyMeActivityPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Gives AppManager2 from appComponent.appManager2(), passed first to the model factory.
   */
  private CacheProvider cacheProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Private; Builder.build calls it only once appComponent and view are both non-null.
   */
  private ReplyMeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ReplyMeActivityComponent2.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory stores the field values seen
   * when create is called. Creating the presenter before the model provider would hand it null.
   * The same Application provider goes to both the model and the presenter factories.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(ReplyMeActivityModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast keeps the same memoized model provider object and only discards its type
    // argument.
    this.presenterProvider = DoubleCheck.provider(ReplyMeActivityPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Injection is limited to the presenter; the activity receives nothing directly from
   * AppComponent.
   */
  private ReplyMeActivityActivity injectActivity(
      ReplyMeActivityActivity instance) {
    ActivityInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReplyMeActivityActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters reject null immediately via checkNotNull and return this for chaining; the last call
   * to a setter wins.
   */
  private static final class Builder implements ReplyMeActivityComponent2.Builder {
    private AppComponent appComponent;

    private ReplyPageContract.ReplyPageView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReplyPageContract.ReplyPageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The appComponent check runs before the view check. For example, calling build without a view
     * throws IllegalStateException with ReplyPageView's canonical name plus " must be set".
     */
    @Override
    public ReplyMeActivityComponent2 build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ReplyPageContract.ReplyPageView.class.getCanonicalName() + " must be set");
      }
      return new ReplyMeActivityComponent(this);
    }
  }

  /**
   * No caching here: each get() calls appComponent.appManager() again and throws
   * NullPointerException if it returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() reads appComponent.application(). Both the model and presenter factories receive
   * this provider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields AppManager2 from AppComponent on every call, with the same null check as the other
   * helpers.
   */
  private static class CacheProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager2 get() {
      return Preconditions.checkNotNull(appComponent.appManager2(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
