/*
 * Supplies a RebateFragment with its RebatePresenter. The Builder takes an AppComponent and a
 * BlankContract.BlankView, and build() refuses to proceed without both. initialize() wires
 * providers in dependency order: AppComponent adapters feed a DoubleCheck-cached RebateModel, and
 * that model feeds a DoubleCheck-cached RebatePresenter along with the view and further adapters.
 * Each inject() call gives the fragment that one cached presenter via FragmentInjector.
 */
package com.lanviza.www.component.rebate;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.BlankContract;
import com.lanviza.www.mvp.model.rebate.RebateModel;
import com.lanviza.www.mvp.model.rebate.RebateModelFactory;
import com.lanviza.www.mvp.presenter.rebate.RebatePresenter;
import com.lanviza.www.mvp.presenter.rebate.RebatePresenterFactory;
import com.lanviza.www.mvp.ui.fragment.rebate.RebateFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRebateComponent implements RebateComponent {
  /**
   * Holds at most one RebateModel for the life of this component.
   */
  private Provider<RebateModel> rebateModel;

  /**
   * Fixed view provider: its get() always yields the BlankView handed to the builder.
   */
  private Provider<BlankContract.BlankView> contractView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ManagerProvider managerProvider;

  /**
   * Holds at most one RebatePresenter. Injecting two fragments through the same component gives
   * both the same presenter.
   */
  private Provider<RebatePresenter> rebatePresenter;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private DaggerRebateComponent(Builder builder) {
    initialize(builder);
  }

  public static RebateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that consume them, because create() stores the
   * references it receives. For example, building rebateModel before gsonProvider would store
   * null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.component);
    this.gsonProvider = new GsonProvider(builder.component);
    this.applicationProvider = new ApplicationProvider(builder.component);
    // The model is not built here. DoubleCheck defers creation to the first get() and caches the
    // result under a lock.
    this.rebateModel =
        DoubleCheck.provider(RebateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractView = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
    this.managerProvider = new ManagerProvider(builder.component);
    // The model provider is passed through a raw Provider cast to match the factory's parameter.
    this.rebatePresenter =
        DoubleCheck.provider(
            RebatePresenterFactory.create(
                (Provider) rebateModel,
                contractView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                managerProvider));
  }

  /**
   * The first get() builds the presenter; later calls return the cached object.
   */
  private RebateFragment injectFragment(RebateFragment instance) {
    FragmentInjector.inject(instance, rebatePresenter.get());
    return instance;
  }

  @Override
  public void inject(RebateFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Accumulates the AppComponent and the view. Only build() turns them into a component, and it
   * does so once per call.
   */
  private static final class Builder implements RebateComponent.Builder {
    private AppComponent component;

    private BlankContract.BlankView view;

    @Override
    public Builder setComponent(AppComponent builder) {
      this.component = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setView(BlankContract.BlankView builder) {
      // Rejects null immediately, so build() can only see a view that is unset, never one
      // explicitly set to null.
      this.view = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public RebateComponent build() {
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when setView was skipped, because setView itself refuses null.
      if (view == null) {
        throw new IllegalStateException(
            BlankContract.BlankView.class.getCanonicalName() + " must be set");
      }

      return new DaggerRebateComponent(this);
    }
  }

  /**
   * Adapter with no cache: every get() asks the AppComponent, and a null result throws
   * NullPointerException with the text below.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          component.getRxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given only to the presenter factory; each request delegates to the AppComponent.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          component.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    ManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          component.getAppManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory, as its first argument.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager2> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          component.getRepositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each call asks the AppComponent again; this adapter never stores the Gson it returns.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.getGson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
