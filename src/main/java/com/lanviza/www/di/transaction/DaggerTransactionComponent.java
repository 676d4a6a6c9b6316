/*
 * Wires the transaction list fragment: a builder collects the app-wide component and a
 * TransactionListView, and the component builds a cached model and a cached presenter from
 * providers that pull services out of the app component. On inject, the presenter is handed to the
 * fragment through FragmentInjector. Model and presenter are created once per component instance,
 * while each service provider asks the app component again on every call. The constructor is
 * private, so build must succeed first.
 */
package com.lanviza.www.di.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.trade.TransactionListContract;
import com.lanviza.www.mvp.model.transaction.TransactionModel;
import com.lanviza.www.mvp.model.transaction.TransactionModelFactory;
import com.lanviza.www.mvp.presenter.transaction.TransactionPresenter;
import com.lanviza.www.mvp.presenter.transaction.TransactionPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.transaction.TransactionFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTransactionComponent implements TransactionComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get builds the model from the repository, Gson and
   * application providers, and later calls return that same model.
   */
  private Provider<TransactionModel> transactionModelProvider;

  /**
   * Returns exactly the view given to the builder; no new view is created.
   */
  private Provider<TransactionListContract.TransactionListView> transactionViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<TransactionPresenter> presenterProvider;

  /**
   * Only reached from Builder.build, after both required inputs have been checked.
   */
  private DaggerTransactionComponent(Builder builder) {
    initialize(builder);
  }

  public static TransactionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that receive them, because each factory keeps the
   * provider reference it is given; a factory created first would hold null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.transactionModelProvider =
        DoubleCheck.provider(
            TransactionModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.transactionViewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Cached as well, so injecting two fragments with one component gives both the same presenter,
    // backed by the one cached model.
    this.presenterProvider =
        DoubleCheck.provider(
            TransactionPresenterFactory.create(
                (Provider) transactionModelProvider,
                transactionViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Takes the cached presenter and lets FragmentInjector place it on the fragment, then returns
   * the fragment unchanged.
   */
  private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
    FragmentInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TransactionFragment fragment) {
    injectTransactionFragment(fragment);
  }

  private static final class Builder implements TransactionComponent.Builder {
    private AppComponent appComponent;

    private TransactionListContract.TransactionListView view;

    private Builder() {}

    /**
     * A null argument fails here with a NullPointerException rather than later at build.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TransactionListContract.TransactionListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TransactionComponent build() {
      // Catches setters that were never called; both setters are required, in either order, before
      // build.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TransactionListContract.TransactionListView.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerTransactionComponent(this);
    }
  }

  /**
   * Queries the app component on every get without caching and turns a null answer into a
   * NullPointerException with the message below; the other nested providers follow the same
   * pattern for their own service.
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
   * Shared by the model factory and the presenter factory, so both read the application from the
   * same app component.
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
