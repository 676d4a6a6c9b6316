/*
 * Wires a FooterPrintActivity to its presenter and image loader. A Builder collects the app-wide
 * AppComponent and the screen's view, initialize turns them into a chain of providers, and inject
 * pushes the results into the activity. The model and presenter providers are memoized through
 * DoubleCheck, so one component instance creates at most one model and one presenter and reuses
 * them on every later inject call. The nested providers hold nothing but the AppComponent and ask
 * it again on each get(). build must succeed before inject can run, and build refuses to proceed
 * unless both inputs were set.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.user.FooterPrintContract;
import com.lanviza.www.mvp.model.mine.FooterPrintModel;
import com.lanviza.www.mvp.model.mine.FooterPrintModelFactory;
import com.lanviza.www.mvp.presenter.mine.FooterPrintPresenter;
import com.lanviza.www.mvp.presenter.mine.FooterPrintPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.FooterPrintActivity;
import com.lanviza.www.mvp.ui.activity.mine.FooterPrintActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFooterPrintComponent implements FooterPrintComponent {
  /**
   * Kept only for the image-loader injection in injectFooterPrintActivity. It is assigned as the
   * last step of initialize, which is harmless because nothing reads it until inject runs.
   */
  private AppComponent appComponent;

  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<FooterPrintModel> footerPrintModelProvider;

  private Provider<FooterPrintContract.View2> footerPrintViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<FooterPrintPresenter> footerPrintPresenterProvider;

  private DaggerFooterPrintComponent(Builder builder) {
    initialize(builder);
  }

  public static FooterPrintComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: each provider must exist before the factory that takes it is
   * created. If a factory were created first, it would receive the still-null field instead of the
   * provider.
   */
  private void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first model it builds, so this one model serves the component for its
    // whole life.
    this.footerPrintModelProvider =
        DoubleCheck.provider(
            FooterPrintModelFactory.create(configProvider, gsonProvider, applicationProvider));

    // Wraps the view given to the Builder so the presenter factory can take it as a Provider;
    // every get() yields that same object.
    this.footerPrintViewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Memoized like the model. The first get() builds the presenter from the cached model, the
    // view and the AppComponent services, and later calls reuse it. Example: injecting two
    // activities with this same component gives both the same presenter instance.
    this.footerPrintPresenterProvider =
        DoubleCheck.provider(
            FooterPrintPresenterFactory.create(
                (Provider) footerPrintModelProvider,
                footerPrintViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.appComponent = builder.appComponent;
  }

  /**
   * The presenter get() here is what first creates the model and presenter, on the first injection
   * only. The image loader is read straight from the AppComponent on every call, not through
   * imageLoaderProvider, and a null result throws NullPointerException with the message shown.
   */
  private FooterPrintActivity injectFooterPrintActivity(FooterPrintActivity instance) {
    ActivityInjector.injectPresenter(instance, footerPrintPresenterProvider.get());
    FooterPrintActivityMembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(FooterPrintActivity activity) {
    injectFooterPrintActivity(activity);
  }

  /**
   * Holds the two required inputs. Each setter rejects null at once with NullPointerException, a
   * repeated call overwrites the earlier value, and each returns this so calls can be chained
   * before build.
   */
  private static final class Builder implements FooterPrintComponent.Builder {
    private AppComponent appComponent;

    private FooterPrintContract.View2 view;

    @Override
    public FooterPrintComponent build() {
      // A missing input is reported here with IllegalStateException naming its type, so forgetting
      // view() fails at build time rather than later inside inject.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            FooterPrintContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFooterPrintComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    @Override
    public Builder view(FooterPrintContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager2() to a Provider. Like every nested provider below, it caches
   * nothing and repeats the lookup and null check on each get().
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
   * Used only as an argument to the presenter factory; the AppManager is fetched only when that
   * factory calls get().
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
