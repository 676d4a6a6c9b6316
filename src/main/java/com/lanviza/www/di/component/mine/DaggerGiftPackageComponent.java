/*
 * Wires a GiftPackageFragment to its presenter. A Builder collects the AppComponent and the view,
 * initialize turns them into providers, and inject hands the presenter to the fragment through
 * FragmentInjector. The model and presenter are memoized per component instance via DoubleCheck.
 * The nested providers re-query the AppComponent on every get(). No AppComponent field is kept, so
 * after initialize it is reachable only through those nested providers.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.user.GiftPackageContract;
import com.lanviza.www.mvp.model.mine.GiftPackageModel;
import com.lanviza.www.mvp.model.mine.GiftPackageModelFactory;
import com.lanviza.www.mvp.presenter.mine.GiftPackagePresenter;
import com.lanviza.www.mvp.presenter.mine.GiftPackagePresenterFactory;
import com.lanviza.www.mvp.ui.fragment.mine.GiftPackageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGiftPackageComponent implements GiftPackageComponent {
  private ConfigProvider configProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<GiftPackageModel> giftPackageModelProvider;

  private Provider<GiftPackageContract.View2> giftPackageViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so every fragment injected by this component instance receives the same presenter.
   */
  private Provider<GiftPackagePresenter> giftPackagePresenterProvider;

  private DaggerGiftPackageComponent(Builder builder) {
    initialize(builder);
  }

  public static GiftPackageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies. First come the three providers feeding GiftPackageModelFactory,
   * then the cached model, then the view and the remaining services, and last the presenter
   * factory that consumes them all. A field used before its assignment would be handed over as
   * null.
   */
  private void initialize(final Builder builder) {
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model on first demand and returns that instance from then on.
    this.giftPackageModelProvider =
        DoubleCheck.provider(GiftPackageModelFactory.create(configProvider, gsonProvider, applicationProvider));

    // Every get() on this provider returns the exact view object given to the Builder.
    this.giftPackageViewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The first get() creates the presenter from the single model, the view and the
    // AppComponent-backed services, and later calls return the cached one. Example: calling inject
    // twice with this component passes the same presenter both times.
    this.giftPackagePresenterProvider =
        DoubleCheck.provider(GiftPackagePresenterFactory.create(
            (Provider) giftPackageModelProvider,
                giftPackageViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Only the presenter is injected. Its get() call is what triggers creation of the model and
   * presenter the first time through.
   */
  private GiftPackageFragment injectGiftPackageFragment(GiftPackageFragment instance) {
    FragmentInjector.injectPresenter(instance, giftPackagePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GiftPackageFragment fragment) {
    injectGiftPackageFragment(fragment);
  }

  /**
   * Both setters reject null immediately with NullPointerException and return this for chaining.
   * Calling one twice keeps the last value.
   */
  private static final class Builder implements GiftPackageComponent.Builder {
    private AppComponent appComponent;

    private GiftPackageContract.View2 view;

    @Override
    public GiftPackageComponent build() {
      // build checks the AppComponent first, then the view, and throws IllegalStateException with
      // the missing type's name, so nothing is constructed from incomplete input.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
                GiftPackageContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftPackageComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    @Override
    public Builder view(GiftPackageContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Delegates to AppComponent.appManager2() on every call with no caching. A null result becomes a
   * NullPointerException carrying the message shown, as in each nested provider below.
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
   * Passed only to the presenter factory; the fragment itself gets no image loader from this
   * component.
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
