/*
 * Wires a UserAgentActivity to a UserAgentPresenter built from an AppComponent and a
 * UserAgentContract.View2. The Builder collects both inputs. The constructor then runs initialize,
 * which wraps each AppComponent accessor in a small Provider and composes those into a model
 * provider and a presenter provider, each cached per component instance. inject takes the cached
 * presenter and hands it, with the activity, to ActivityInjector.inject, so every activity
 * injected through one instance shares one presenter.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.model.mine.UserAgentModel;
import com.lanviza.www.mvp.model.mine.UserAgentModelFactory;
import com.lanviza.www.mvp.presenter.mine.UserAgentPresenter;
import com.lanviza.www.mvp.presenter.mine.UserAgentPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.UserAgentActivity;
import com.lanviza.www.mvp.user.UserAgentContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserAgentComponent implements UserAgentComponent {
  /**
   * Cached for the component's lifetime once first read, so the presenter gets the same model on
   * every build path.
   */
  private javax.inject.Provider<UserAgentModel> userAgentModelProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Returns on every get() the very view object passed to the builder's module method.
   */
  private javax.inject.Provider<UserAgentContract.View2> userAgentModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Supplies the AppComponent's AppManager; the AppManager2 instance comes from appManagerProvider
   * instead.
   */
  private ArmsDataManagerProvider dataManagerProvider;

  /**
   * Created on the first get(), then reused; injectActivity is its only reader.
   */
  private javax.inject.Provider<UserAgentPresenter> userAgentPresenterProvider;

  /**
   * Private, so instances come only through builder().build(), which has already checked both
   * inputs for null.
   */
  private DaggerUserAgentComponent(Builder builder) {
    initialize(builder);
  }

  public static UserAgentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent-backed providers are built before the factories that take them as arguments.
   * Nothing is fetched from the AppComponent here, only on later get() calls.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck lets the factory run at most once: the first get() builds the model from the
    // three providers, and later calls return that same instance.
    this.userAgentModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserAgentModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory rejects a null instance, but build() has already ensured module is set.
    this.userAgentModuleProvider = dagger.internal.InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.dataManagerProvider = new ArmsDataManagerProvider(builder.appComponent);

    // The raw Provider cast drops the generic check on the model provider at this call. The
    // presenter is created once, on the first inject, from the cached model, the view and the four
    // AppComponent-backed providers.
    this.userAgentPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            UserAgentPresenterFactory.create(
                (javax.inject.Provider) userAgentModelProvider,
                userAgentModuleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                dataManagerProvider));
  }

  @Override
  public void inject(UserAgentActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each call reads the cached presenter, so a second activity injected with this component
   * receives the same presenter as the first.
   */
  private UserAgentActivity injectActivity(UserAgentActivity activity) {
    ActivityInjector.inject(activity, userAgentPresenterProvider.get());
    return activity;
  }

  /**
   * Reachable only through builder(); callers see it as UserAgentComponent.Builder, and its
   * setters return this for chaining.
   */
  private static final class Builder implements UserAgentComponent.Builder {
    private UserAgentContract.View2 module;

    private AppComponent appComponent;

    @Override
    public UserAgentComponent build() {
      // Both checks run before any provider exists, so a half-configured builder fails here with
      // IllegalStateException rather than later inside a get() call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(UserAgentContract.View2.class.getCanonicalName() + " must be set");
      }

      return new DaggerUserAgentComponent(this);
    }

    @Override
    public Builder module(UserAgentContract.View2 module) {
      // The value is passed through Preconditions.checkNotNull before it is stored; build() checks the stored field
      // for null.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once, so the field is either unset or
      // non-null when build() reads it.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these nested providers reads its value from the AppComponent on every get() call.
   * Nothing is stored but the component itself.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this one supplies AppManager2, read from appManager2().
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager2> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager2 get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsDataManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    ArmsDataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
