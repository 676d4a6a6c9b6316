/*
 * Connects a GameListFragment to a GameListPresenter. A caller gives the Builder an AppComponent
 * and an ApplyContract.ApplyView. build() rejects either one if it is missing, and the constructor
 * then runs initialize(), which builds a chain of providers. Six small adapters fetch app-wide
 * objects from the AppComponent on each get(). The model and presenter providers are wrapped by
 * DoubleCheck, so each is created at most once per component. inject() hands that presenter to the
 * fragment through FragmentInjector.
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
import com.lanviza.www.mvp.contract.ApplyContract;
import com.lanviza.www.mvp.model.rebate.GameListModel;
import com.lanviza.www.mvp.model.rebate.GameListModelFactory;
import com.lanviza.www.mvp.presenter.rebate.GameListPresenter;
import com.lanviza.www.mvp.presenter.rebate.GameListPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.rebate.GameListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGameListComponent implements GameListComponent {
  /**
   * Memoized model provider; the presenter factory receives it as a provider, not as a ready
   * instance.
   */
  private Provider<GameListModel> gameListModel;

  private Provider<ApplyContract.ApplyView> contractView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ManagerProvider managerProvider;

  /**
   * Memoized presenter provider: every inject() on this component gets the same presenter object,
   * while a second component built from a new builder gets its own.
   */
  private Provider<GameListPresenter> gameListPresenter;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private DaggerGameListComponent(Builder builder) {
    initialize(builder);
  }

  public static GameListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory's create() captures the provider fields passed to it. The
   * three adapters must be assigned before the model factory, and the model, view and remaining
   * adapters before the presenter factory; moving an assignment below its use would hand a factory
   * null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.component);
    this.gsonProvider = new GsonProvider(builder.component);
    this.applicationProvider = new ApplicationProvider(builder.component);
    // DoubleCheck makes the first get() build the model and cache it, locking so that concurrent
    // first calls still yield one instance.
    this.gameListModel =
        DoubleCheck.provider(
            GameListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractView = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
    this.managerProvider = new ManagerProvider(builder.component);
    this.gameListPresenter =
        DoubleCheck.provider(
            GameListPresenterFactory.create(
                (Provider) gameListModel,
                contractView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                managerProvider));
  }

  /**
   * The first get() here creates and caches the presenter; later calls, even for another fragment,
   * reuse it.
   */
  private GameListFragment injectFragment(GameListFragment instance) {
    FragmentInjector.inject(instance, gameListPresenter.get());
    return instance;
  }

  @Override
  public void inject(GameListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Collects the two required inputs; setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  private static final class Builder implements GameListComponent.Builder {
    private AppComponent component;

    private ApplyContract.ApplyView view;

    @Override
    public Builder setComponent(AppComponent builder) {
      // Null is refused at once with a NullPointerException instead of surfacing later in build().
      this.component = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setView(ApplyContract.ApplyView builder) {
      this.view = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public GameListComponent build() {
      // Catches a setter that was never called: for example, builder().setView(v).build() fails
      // here, and the message carries the AppComponent class name.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ApplyContract.ApplyView.class.getCanonicalName() + " must be set");
      }

      return new DaggerGameListComponent(this);
    }
  }

  /**
   * Reads the error handler from the AppComponent on every get() without caching; a null result
   * throws NullPointerException with the message below.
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
   * Feeds the repository manager only to the model factory; the presenter factory is not given
   * this provider.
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
   * Asks the AppComponent anew on each get(), so whether the same Gson object returns is decided
   * by the AppComponent.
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
