/*
 * Supplies a VoucherFragment with a VoucherPresenter built around a VoucherDaiContract.View2. The
 * Builder collects an AppComponent and that view. initialize then wraps the AppComponent's
 * accessors as providers, builds a cached VoucherModel provider from three of them, and builds a
 * cached presenter provider from the model, the view and the rest. inject hands the fragment and
 * the presenter to FragmentInjector.inject, so all fragments injected through one component share
 * one presenter and model.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.model.mine.VoucherModel;
import com.lanviza.www.mvp.model.mine.VoucherModelFactory;
import com.lanviza.www.mvp.presenter.mine.VoucherPresenter;
import com.lanviza.www.mvp.presenter.mine.VoucherPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.mine.VoucherFragment;
import com.lanviza.www.mvp.user.VoucherDaiContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVoucherComponent implements VoucherComponent {
  /**
   * Cached after its first get(), so each reader shares one model.
   */
  private javax.inject.Provider<VoucherModel> voucherModelProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Gives back the exact view object that was handed to the builder's module method on every
   * get().
   */
  private javax.inject.Provider<VoucherDaiContract.View2> voucherModuleProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Provides the AppComponent's AppManager; AppManager2 comes from appManagerProvider.
   */
  private ArmsDataManagerProvider dataManagerProvider;

  /**
   * Builds the presenter lazily on the first get() and reuses it afterwards.
   */
  private javax.inject.Provider<VoucherPresenter> voucherPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming both inputs are present.
   */
  private DaggerVoucherComponent(Builder builder) {
    initialize(builder);
  }

  public static VoucherComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before a factory that takes it. No AppComponent accessor is called
   * here; each wrapper calls one on each get().
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model is made from AppManager2, Gson and the Application, and DoubleCheck keeps the
    // first result for later calls.
    this.voucherModelProvider =
        dagger.internal.DoubleCheck.provider(
            VoucherModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // Fixed for the component's lifetime; a fragment with a different view needs its own
    // component.
    this.voucherModuleProvider = dagger.internal.InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.dataManagerProvider = new ArmsDataManagerProvider(builder.appComponent);

    // The model provider goes in as a raw Provider, which skips the generic type check here. The
    // presenter is created once per component.
    this.voucherPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            VoucherPresenterFactory.create(
                (javax.inject.Provider) voucherModelProvider,
                voucherModuleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                dataManagerProvider));
  }

  @Override
  public void inject(VoucherFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Uses the cached presenter, so each fragment injected through this component gets the same one.
   */
  private VoucherFragment injectFragment(VoucherFragment fragment) {
    FragmentInjector.inject(fragment, voucherPresenterProvider.get());
    return fragment;
  }

  /**
   * Exposed only as VoucherComponent.Builder through builder(); each setter returns this for
   * chaining.
   */
  private static final class Builder implements VoucherComponent.Builder {
    private VoucherDaiContract.View2 module;

    private AppComponent appComponent;

    @Override
    public VoucherComponent build() {
      // Fails with IllegalStateException before any provider is built if either setter was
      // skipped, naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(VoucherDaiContract.View2.class.getCanonicalName() + " must be set");
      }

      return new DaggerVoucherComponent(this);
    }

    @Override
    public Builder module(VoucherDaiContract.View2 module) {
      // Rejects null at once with NullPointerException, so the field is only ever unset or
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
   * Each of these reads from the AppComponent on every get() call and keeps no other state.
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
   * Supplies AppManager2 through appManager2(), despite the class name.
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
