/*
 * Wires a MineFragment with its presenter and an image loader. A Builder takes the AppComponent
 * and a MineContract view, initialize builds providers from them, and inject fills the fragment
 * through FragmentInjector and MineFragmentFieldSetter. The model and presenter are memoized via
 * DoubleCheck, so one component instance makes each at most once. The nested providers look up
 * their AppComponent service again on every get(). The AppComponent is also kept as a field for
 * the direct image-loader lookup during injection.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.user.MineContract;
import com.lanviza.www.mvp.model.mine.MineModel;
import com.lanviza.www.mvp.model.mine.MineModelFactory;
import com.lanviza.www.mvp.presenter.mine.MinePresenter;
import com.lanviza.www.mvp.presenter.mine.MinePresenterFactory;
import com.lanviza.www.mvp.ui.fragment.mine.MineFragment;
import com.lanviza.www.mvp.ui.fragment.mine.MineFragmentFieldSetter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineComponent implements MineComponent {
  /**
   * Read only in injectMineFragment. Set at the end of initialize, which is early enough because
   * injection cannot happen before construction finishes.
   */
  private AppComponent appComponent;

  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.View2> mineViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are created before their consumers. The three services come before the model
   * factory, and the model, view and services come before the presenter factory. Otherwise a
   * factory would capture a still-null field.
   */
  private void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck creates the model on first request and hands back that same instance afterwards.
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModelFactory.create(configProvider, gsonProvider, applicationProvider));

    // Presents the Builder's view as a Provider; get() always returns that one object.
    this.mineViewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The first get() builds the presenter from the cached model, the view and the AppComponent
    // services, and later calls reuse it. Example: injecting two fragments with this one component
    // gives them the same presenter.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenterFactory.create(
                (Provider) mineModelProvider,
                mineViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.appComponent = builder.appComponent;
  }

  /**
   * The presenter get() here triggers the model and presenter creation on first injection. The
   * image loader is then fetched directly from the AppComponent, not via imageLoaderProvider, and
   * a null result throws NullPointerException.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    FragmentInjector.injectPresenter(instance, minePresenterProvider.get());
    MineFragmentFieldSetter.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  /**
   * Each setter rejects null at once, returns this for chaining and overwrites any earlier value.
   */
  private static final class Builder implements MineComponent.Builder {
    private AppComponent appComponent;

    private MineContract.View2 view;

    @Override
    public MineComponent build() {
      // build names the first missing input in an IllegalStateException, checking the AppComponent
      // before the view, so incomplete setup never reaches initialize.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            MineContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    @Override
    public Builder view(MineContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Looks up AppComponent.appManager2() on every get(), caching nothing and throwing
   * NullPointerException with the shown message on null. Each nested provider below behaves the
   * same for its own service.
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

  /**
   * Used only by the presenter factory; the fragment's own image loader comes from the direct
   * lookup in injectMineFragment.
   */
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
