/*
 * Builds the ModifyPasswordModel and ModifyPasswordPresenter from an AppComponent and a
 * NicknameContract.View2, and gives the presenter to each ModifyPasswordActivity passed to inject.
 * Builder collects the two inputs and will not build until both are set. The constructor then runs
 * initialize, which links thin providers that read shared services from the AppComponent when
 * asked. The model and presenter providers are wrapped in DoubleCheck, so neither exists until the
 * first inject, and every later inject on the same component gets the same presenter.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.model.mine.ModifyPasswordModel;
import com.lanviza.www.mvp.model.mine.ModifyPasswordModelFactory;
import com.lanviza.www.mvp.presenter.mine.ModifyPasswordPresenter;
import com.lanviza.www.mvp.presenter.mine.ModifyPasswordPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.ModifyPasswordActivity;
import com.lanviza.www.mvp.user.NicknameContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerModifyPasswordComponent implements ModifyPasswordComponent {
  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Caching provider: its first get builds the model from the AppManager2, Gson and Application
   * lookups, and later gets return that same model.
   */
  private Provider<ModifyPasswordModel> modelProvider;

  /**
   * Always returns the exact View2 given to Builder.module. It is never null, because the builder
   * rejects null.
   */
  private Provider<NicknameContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  /**
   * Caching provider for the presenter. It pulls the model through modelProvider, so it receives
   * the cached model.
   */
  private Provider<ModifyPasswordPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerModifyPasswordComponent(Builder builder) {

    initialize(builder);
  }

  public static ModifyPasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw Provider cast passed to the presenter factory below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These providers only keep the AppComponent and call none of its accessors here. A null
    // service therefore shows up later, as a NullPointerException during the first inject.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The three lookup providers must be assigned before this line, because the factory captures
    // the references it is given.
    this.modelProvider =
        DoubleCheck.provider(
            ModifyPasswordModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // The raw cast drops the generic type of modelProvider, so the call compiles against the
    // factory's parameter without a type check.
    this.presenterProvider =
        DoubleCheck.provider(
            ModifyPasswordPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));
  }

  private ModifyPasswordActivity injectActivity(ModifyPasswordActivity instance) {
    // The first call builds the model and the presenter. A second inject on the same component,
    // even for another activity instance, receives that same presenter.
    ActivityInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * The setters may be called in any order, and each returns this so calls can be chained. build
   * needs both.
   */
  private static final class Builder implements ModifyPasswordComponent.Builder {
    private NicknameContract.View2 module;

    private AppComponent appComponent;

    @Override
    public ModifyPasswordComponent build() {
      // For example, calling build after only module(view) throws IllegalStateException with the
      // message "com.lanviza.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(NicknameContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPasswordComponent(this);
    }

    @Override
    public Builder module(NicknameContract.View2 module) {
      // A null argument fails here with NullPointerException, before build ever runs.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls appComponent.application() again and caches nothing itself. A null result
   * throws NullPointerException carrying the given message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.appManager(), an AppManager, to the presenter, whereas
   * AppManagerProvider supplies appManager2() to the model.
   */
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
