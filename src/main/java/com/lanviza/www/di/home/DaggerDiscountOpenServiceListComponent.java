/*
 * Gives a DiscountOpenServiceListFragment its presenter, built from app-wide services and a
 * StringListView set through the Builder. Control runs builder(), then appComponent and view, then
 * build, which checks both inputs and calls the private constructor. initialize then links
 * provider objects, and inject pulls the presenter through them. Model and presenter are memoized
 * by DoubleCheck, so each component instance makes each of them once. AppComponent is reached only
 * from the small provider classes, each of which asks it again on every get.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.contract.feature.StringListContract;
import com.lanviza.www.mvp.model.home.DiscountOpenServiceListModel;
import com.lanviza.www.mvp.model.home.DiscountOpenServiceListModelFactory;
import com.lanviza.www.mvp.presenter.home.DiscountOpenServiceListPresenter;
import com.lanviza.www.mvp.presenter.home.DiscountOpenServiceListPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.DiscountOpenServiceListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDiscountOpenServiceListComponent implements DiscountOpenServiceListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck; the presenter factory receives this memoizing provider, not the raw
   * factory.
   */
  private Provider<DiscountOpenServiceListModel> discountOpenServiceListModelProvider;

  /**
   * A StringListContract.StringListView; always yields the instance passed to the Builder.
   */
  private Provider<StringListContract.StringListView> discountOpenServiceListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The first get builds and caches the presenter; later gets return it.
   */
  private Provider<DiscountOpenServiceListPresenter> discountOpenServiceListPresenterProvider;

  /**
   * Private; build is the only caller, and it runs only after both inputs are checked.
   */
  private DaggerDiscountOpenServiceListComponent(Builder builder) {
    initialize(builder);

  }

  public static DiscountOpenServiceListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is created before the factory that receives it as an argument. The provider
   * classes made here only store the AppComponent reference and call it when their get runs.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.discountOpenServiceListModelProvider = DoubleCheck
        .provider(DiscountOpenServiceListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.discountOpenServiceListViewProvider = InstanceFactory
        .create(builder.discountOpenServiceListView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapping in DoubleCheck makes the presenter one per component rather than one per get.
    this.discountOpenServiceListPresenterProvider = DoubleCheck
        .provider(
            DiscountOpenServiceListPresenterFactory
                .create(
                    (Provider) discountOpenServiceListModelProvider,
                    discountOpenServiceListViewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(DiscountOpenServiceListFragment fragment) {
    injectDiscountOpenServiceListFragment(fragment);
  }

  /**
   * Injects only the presenter and returns the given fragment. For example, injecting fragments A
   * and B with one component builds one presenter on A's call and hands that same object to B.
   */
  private DiscountOpenServiceListFragment injectDiscountOpenServiceListFragment(
      DiscountOpenServiceListFragment instance) {
    FragmentInjector.injectPresenter(
        instance, discountOpenServiceListPresenterProvider.get());
    return instance;
  }

  /**
   * Stores the inputs for build. The setters throw NullPointerException on null, so only a setter
   * that was never called leaves a field null.
   */
  private static final class Builder implements DiscountOpenServiceListComponent.Builder {
    private AppComponent appComponent;

    private StringListContract.StringListView discountOpenServiceListView;

    @Override
    public DiscountOpenServiceListComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Takes the StringListView and forwards it to setDiscountOpenServiceListView.
     */
    @Override
    public DiscountOpenServiceListComponent.Builder view(StringListContract.StringListView view) {
      return setDiscountOpenServiceListView(view);
    }

    @Override
    public DiscountOpenServiceListComponent build() {
      // AppComponent is tested before the view, so that is the name reported if both are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (discountOpenServiceListView == null) {
        throw new IllegalStateException(StringListContract.StringListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscountOpenServiceListComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setDiscountOpenServiceListView(StringListContract.StringListView view) {
      this.discountOpenServiceListView = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Reads appComponent.repositoryManager() on each get; any reuse comes from the DoubleCheck
   * around the model.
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
   * A null Gson from AppComponent becomes a NullPointerException with the message below.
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

  /**
   * Passed to both the model factory and the presenter factory.
   */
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
   * Hands the presenter factory AppComponent's RxErrorHandler, checked for null on every get.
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
   * Feeds the presenter factory; no other member of this component uses the image loader.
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
   * Last of the AppComponent bridges; like the others, it stores nothing but the reference.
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
