/*
 * Assembles a DiscountHomeFragment's dependencies: a presenter built from app-wide services and a
 * GameHomeView, an image loader, and a BaseDialog made from the same view. The Builder collects
 * AppComponent and the view. The constructor links providers so the model feeds the presenter, and
 * the view feeds both the presenter and the dialog factory. The model, presenter and dialog are
 * each memoized by DoubleCheck, so one component creates at most one of each. inject sets the
 * presenter, the image loader and the dialog, in that order.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.lanviza.arms.base.BaseDialog;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.di.module.home.ViewDialogFactory;
import com.lanviza.www.mvp.contract.feature.GameHomeContract;
import com.lanviza.www.mvp.model.home.DiscountHomeModel;
import com.lanviza.www.mvp.model.home.DiscountHomeModelFactory;
import com.lanviza.www.mvp.presenter.home.DiscountHomePresenter;
import com.lanviza.www.mvp.presenter.home.DiscountHomePresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.DiscountHomeFragment;
import com.lanviza.www.mvp.ui.fragment.home.DiscountHomeFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDiscountHomeComponent implements DiscountHomeComponent {
  /**
   * Retained because injectDiscountHomeFragment reads the image loader directly from AppComponent
   * at each inject.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<DiscountHomeModel> discountHomeModelProvider;

  /**
   * Shared by the presenter factory and ViewDialogFactory, so both receive the very same view
   * object.
   */
  private Provider<GameHomeContract.GameHomeView> discountHomeViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<DiscountHomePresenter> discountHomePresenterProvider;

  /**
   * Memoized BaseDialog provider; the dialog is built from the view on the first get and reused
   * afterwards.
   */
  private Provider<BaseDialog> discountHomeAdapterProvider;

  private DaggerDiscountHomeComponent(Builder builder) {
    initialize(builder);

  }

  public static DiscountHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after everything it takes as an argument: model inputs before the
   * model, the model and view before the presenter, and the view before the dialog.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck holds the first model, so later gets on this component do not rebuild it.
    this.discountHomeModelProvider = DoubleCheck
        .provider(DiscountHomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.discountHomeViewProvider = InstanceFactory
        .create(builder.discountHomeView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.discountHomePresenterProvider = DoubleCheck
        .provider(
            DiscountHomePresenterFactory
                .create(
                    (Provider) discountHomeModelProvider,
                    discountHomeViewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
    this.appComponent = builder.appComponent;
    // Created last, but it only needs discountHomeViewProvider, which is already set at this
    // point.
    this.discountHomeAdapterProvider =
        DoubleCheck.provider(ViewDialogFactory.create(discountHomeViewProvider));
  }

  @Override
  public void inject(DiscountHomeFragment fragment) {
    injectDiscountHomeFragment(fragment);
  }

  /**
   * Each step depends only on this component's providers and appComponent. For one component
   * injected into two fragments, the first call builds the presenter and the dialog, and the
   * second receives those same two objects. The image loader is different:
   * appComponent.imageLoader() is called again on every inject, and a null result throws
   * NullPointerException here.
   */
  private DiscountHomeFragment injectDiscountHomeFragment(DiscountHomeFragment instance) {
    FragmentInjector.injectPresenter(
        instance, discountHomePresenterProvider.get());
    DiscountHomeFragmentInjector.setImageLoader(
        instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    DiscountHomeFragmentInjector.setDialog(
        instance, discountHomeAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build; it is reachable only through builder(), typed as
   * the interface.
   */
  private static final class Builder implements DiscountHomeComponent.Builder {
    private AppComponent appComponent;

    private GameHomeContract.GameHomeView discountHomeView;

    @Override
    public DiscountHomeComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Delegates to the setter, so the null check applies here too.
     */
    @Override
    public DiscountHomeComponent.Builder view(GameHomeContract.GameHomeView view) {
      return setDiscountHomeView(view);
    }

    @Override
    public DiscountHomeComponent build() {
      // With both inputs missing, this first check fires, so the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (discountHomeView == null) {
        throw new IllegalStateException(GameHomeContract.GameHomeView.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscountHomeComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining.
     */
    public Builder setDiscountHomeView(GameHomeContract.GameHomeView view) {
      this.discountHomeView = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Every get calls appComponent.repositoryManager() anew; nothing is stored beyond the
   * AppComponent reference.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory the Gson that AppComponent exposes.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Consulted by the presenter factory; a null handler from AppComponent fails with
   * NullPointerException.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory uses this; the fragment's own image loader is read from
   * appComponent in inject.
   */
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

  /**
   * Passes appComponent.appManager() to the presenter factory, checked against null on each get.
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
}
