/*
 * Wires the trade sell screen: a builder collects the app-wide component and a ChildAccountView,
 * and the component turns them into a cached model, a cached presenter and a cached RxPermissions
 * object. On inject the activity receives, in order, the presenter, an image loader read straight
 * from the app component, and the permissions object. Service providers re-query the app component
 * on every call, while model, presenter and permissions are built once per component instance. The
 * constructor is private, so build must succeed before inject can be reached.
 */
package com.lanviza.www.di.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.di.module.trade.FragmentPermissionsFactory;
import com.lanviza.www.mvp.trade.ChildAccountContract;
import com.lanviza.www.mvp.model.transaction.TradeSellModel;
import com.lanviza.www.mvp.model.transaction.TradeSellModelFactory;
import com.lanviza.www.mvp.presenter.transaction.TradeSellPresenter;
import com.lanviza.www.mvp.presenter.transaction.TradeSellPresenterFactory;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSellActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSellInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTradeSellComponent implements TradeSellComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model is built on first use from the repository, Gson and
   * application providers and then reused.
   */
  private Provider<TradeSellModel> tradeSellModelProvider;

  /**
   * Returns exactly the view given to the builder; it feeds both the presenter factory and the
   * permissions factory.
   */
  private Provider<ChildAccountContract.ChildAccountView> tradeSellViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<TradeSellPresenter> presenterProvider;

  /**
   * Kept so injection can ask the app component for the image loader directly instead of going
   * through imageLoaderProvider.
   */
  private AppComponent appComponent;

  /**
   * Built from the view provider through FragmentPermissionsFactory and cached, so every inject on
   * one component receives the same RxPermissions object.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private DaggerTradeSellComponent(Builder builder) {
    initialize(builder);
  }

  public static TradeSellComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that receives it, since factories keep the
   * reference passed in; reordering so a factory sees an unassigned field would give it null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.tradeSellModelProvider =
        DoubleCheck.provider(
            TradeSellModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.tradeSellViewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Cached like the model, so two activities injected by one component share one presenter and
    // one model.
    this.presenterProvider =
        DoubleCheck.provider(
            TradeSellPresenterFactory.create(
                (Provider) tradeSellModelProvider,
                tradeSellViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned from the builder, which build has already checked is non-null, so injection can
    // call it without a null check.
    this.appComponent = builder.appComponent;
    this.rxPermissionsProvider =
        DoubleCheck.provider(FragmentPermissionsFactory.create(tradeSellViewProvider));
  }

  /**
   * Sets the presenter first, then the image loader, then the permissions; if the app component
   * returns a null image loader, a NullPointerException stops injection before the permissions are
   * set.
   */
  private TradeSellActivity injectTradeSellActivity(TradeSellActivity instance) {
    ActivityInjector.inject(instance, presenterProvider.get());
    TradeSellInjector.setImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    TradeSellInjector.setPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(TradeSellActivity activity) {
    injectTradeSellActivity(activity);
  }

  private static final class Builder implements TradeSellComponent.Builder {
    private AppComponent appComponent;

    private ChildAccountContract.ChildAccountView view;

    private Builder() {}

    /**
     * A null argument fails here with a NullPointerException, so the error points at the caller
     * that passed it.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ChildAccountContract.ChildAccountView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TradeSellComponent build() {
      // Catches setters that were never called; both setters are required, in either order, before
      // build.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ChildAccountContract.ChildAccountView.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradeSellComponent(this);
    }
  }

  /**
   * Reads the service from the app component on every get, with no caching, and converts a null
   * answer into a NullPointerException with the message below; the sibling providers repeat this
   * for their own service.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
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
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model factory and the presenter factory, so both ask the same app component for
   * the application.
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

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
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
