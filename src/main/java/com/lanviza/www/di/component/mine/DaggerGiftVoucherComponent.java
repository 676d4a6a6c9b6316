/*
 * Wires a GiftVoucherFragment to its presenter. A Builder gathers the AppComponent and a
 * VoucherContract view, initialize links them into providers, and inject gives the fragment its
 * presenter via FragmentInjector. DoubleCheck makes the model and presenter one-per-component,
 * created on first use. The nested providers forward each get() to the AppComponent without
 * storing results. The AppComponent is not kept as a field, only inside those providers.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.user.VoucherContract;
import com.lanviza.www.mvp.model.mine.GiftVoucherModel;
import com.lanviza.www.mvp.model.mine.GiftVoucherModelFactory;
import com.lanviza.www.mvp.presenter.mine.GiftVoucherPresenter;
import com.lanviza.www.mvp.presenter.mine.GiftVoucherPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.mine.GiftVoucherFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGiftVoucherComponent implements GiftVoucherComponent {
  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<GiftVoucherModel> giftVoucherModelProvider;

  private Provider<VoucherContract.View2> giftVoucherViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Yields one shared presenter per component instance, because it is wrapped in DoubleCheck
   * below.
   */
  private Provider<GiftVoucherPresenter> giftVoucherPresenterProvider;

  private DaggerGiftVoucherComponent(Builder builder) {
    initialize(builder);
  }

  public static GiftVoucherComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it. Reordering these steps would pass
   * a null field into GiftVoucherModelFactory or GiftVoucherPresenterFactory.
   */
  private void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached on first get(), so the config, Gson and Application providers are handed to the model
    // factory once and one model results.
    this.giftVoucherModelProvider =
        DoubleCheck.provider(GiftVoucherModelFactory.create(configProvider, gsonProvider, applicationProvider));

    // Turns the Builder's view into a Provider that always returns that same object.
    this.giftVoucherViewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The first presenter request builds it from the cached model plus the view and services, and
    // later requests reuse it. Example: two inject calls on one component give both fragments one
    // presenter.
    this.giftVoucherPresenterProvider =
        DoubleCheck.provider(GiftVoucherPresenterFactory.create(
            (Provider) giftVoucherModelProvider,
                giftVoucherViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Requesting the presenter here is what creates the model and presenter the first time; nothing
   * besides the presenter is injected.
   */
  private GiftVoucherFragment injectGiftVoucherFragment(GiftVoucherFragment instance) {
    FragmentInjector.injectPresenter(instance, giftVoucherPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GiftVoucherFragment fragment) {
    injectGiftVoucherFragment(fragment);
  }

  /**
   * Setters fail fast on null with NullPointerException, overwrite on repeat, and return this for
   * chaining.
   */
  private static final class Builder implements GiftVoucherComponent.Builder {
    private AppComponent appComponent;

    private VoucherContract.View2 view;

    @Override
    public GiftVoucherComponent build() {
      // build throws IllegalStateException naming whichever input is still unset, checking the
      // AppComponent before the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VoucherContract.View2.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerGiftVoucherComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    @Override
    public Builder view(VoucherContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Fetches AppComponent.appManager2() anew on every get() and fails with NullPointerException if
   * it returns null. Every nested provider in this class follows the same pattern for its own
   * AppComponent method.
   */
  private static class ConfigProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager2 get() {
      return Preconditions.checkNotNull(
              appComponent.appManager2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
              appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
              appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
              appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
              appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory; the AppManager is looked up only when that factory asks.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
              appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
