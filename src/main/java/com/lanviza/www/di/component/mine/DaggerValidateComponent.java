/*
 * Connects a ValidateActivity to a ValidatePresenter whose view is a BindPhoneContract.View2. The
 * Builder gathers an AppComponent and that view. initialize turns the AppComponent's accessors
 * into providers, feeds three of them into a cached ValidateModel provider, and feeds the model,
 * the view and the rest into a cached presenter provider. inject passes that presenter and the
 * activity to ActivityInjector.inject, so activities injected through one instance share a single
 * presenter and model.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.model.mine.ValidateModel;
import com.lanviza.www.mvp.model.mine.ValidateModelFactory;
import com.lanviza.www.mvp.presenter.mine.ValidatePresenter;
import com.lanviza.www.mvp.presenter.mine.ValidatePresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.ValidateActivity;
import com.lanviza.www.mvp.user.BindPhoneContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerValidateComponent implements ValidateComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Built once on its first get() and then shared, so the presenter always sees the same model.
   */
  private javax.inject.Provider<ValidateModel> validateModelProvider;

  /**
   * Always yields the view object that was passed to the builder's module method.
   */
  private javax.inject.Provider<BindPhoneContract.View2> validateModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Yields the AppComponent's AppManager, while appManagerProvider yields AppManager2.
   */
  private ArmsDataManagerProvider dataManagerProvider;

  /**
   * Its first get() creates the presenter, and later calls return that same object.
   */
  private javax.inject.Provider<ValidatePresenter> validatePresenterProvider;

  /**
   * Reached only from Builder.build(), after both inputs have passed their null checks.
   */
  private DaggerValidateComponent(Builder builder) {
    initialize(builder);
  }

  public static ValidateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters only in that each provider must exist before a factory receives it. The
   * AppComponent is not queried here; each wrapper asks it on every get().
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The factory builds the model from AppManager2, Gson and the Application. DoubleCheck runs
    // that at most once per component.
    this.validateModelProvider =
        dagger.internal.DoubleCheck.provider(
            ValidateModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // The wrapped view is fixed for the life of this component; a new view needs a new component.
    this.validateModuleProvider = dagger.internal.InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.dataManagerProvider = new ArmsDataManagerProvider(builder.appComponent);

    // The model provider is passed as a raw Provider, so its type parameter is not checked at this
    // call. DoubleCheck makes the presenter a single instance per component.
    this.validatePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ValidatePresenterFactory.create(
                (javax.inject.Provider) validateModelProvider,
                validateModuleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                dataManagerProvider));
  }

  @Override
  public void inject(ValidateActivity activity) {
    injectActivity(activity);
  }

  /**
   * Reads the cached presenter, so repeated injections through one component hand out the same
   * presenter.
   */
  private ValidateActivity injectActivity(ValidateActivity activity) {
    ActivityInjector.inject(activity, validatePresenterProvider.get());
    return activity;
  }

  /**
   * Private, and exposed only as ValidateComponent.Builder through builder(); setters return this
   * so calls can chain.
   */
  private static final class Builder implements ValidateComponent.Builder {
    private BindPhoneContract.View2 module;

    private AppComponent appComponent;

    @Override
    public ValidateComponent build() {
      // Throws IllegalStateException naming the missing type before any provider is built, for
      // example if module was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(BindPhoneContract.View2.class.getCanonicalName() + " must be set");
      }

      return new DaggerValidateComponent(this);
    }

    @Override
    public Builder module(BindPhoneContract.View2 module) {
      // A null view throws NullPointerException here, so build() sees the field either unset or
      // non-null.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These providers keep only the AppComponent and query it on each get() call.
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
   * Supplies AppManager2 from appManager2(), not the AppManager type.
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
