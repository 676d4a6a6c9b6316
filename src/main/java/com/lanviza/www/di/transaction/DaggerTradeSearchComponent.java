/*
 * Wires the trade search screen: a builder collects the app-wide component and the screen's view,
 * then the component builds providers that pull shared services from that app component, feeds
 * them to a model factory and a presenter factory, and hands the resulting presenter to the
 * activity on inject. The model and presenter are each created at most once per component instance
 * and then reused, while the service providers ask the app component again on every call. The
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
import com.lanviza.www.mvp.trade.FootprintContract;
import com.lanviza.www.mvp.model.transaction.TradeSearchModel;
import com.lanviza.www.mvp.model.transaction.TradeSearchModelFactory;
import com.lanviza.www.mvp.presenter.transaction.TradeSearchPresenter;
import com.lanviza.www.mvp.presenter.transaction.TradeSearchPresenterFactory;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTradeSearchComponent implements TradeSearchComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the model from the repository, Gson and
   * application providers and every later get returns that same model.
   */
  private Provider<TradeSearchModel> tradeSearchModelProvider;

  /**
   * Returns exactly the view object given to the builder; nothing new is created here.
   */
  private Provider<FootprintContract.FootprintView> tradeSearchViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<TradeSearchPresenter> presenterProvider;

  /**
   * Only reachable from Builder.build, which has already rejected a missing app component or view.
   */
  private DaggerTradeSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static TradeSearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because each factory keeps the
   * provider reference it receives; passing a field that was still unassigned would hand the
   * factory null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.tradeSearchModelProvider =
        DoubleCheck.provider(
            TradeSearchModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.tradeSearchViewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Also cached through DoubleCheck: calling inject on two activities with one component gives
    // both the same presenter, and that presenter holds the single cached model.
    this.presenterProvider =
        DoubleCheck.provider(
            TradeSearchPresenterFactory.create(
                (Provider) tradeSearchModelProvider,
                tradeSearchViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Takes the cached presenter and lets ActivityInjector place it on the activity, then returns
   * the activity unchanged.
   */
  private TradeSearchActivity injectTradeSearchActivity(TradeSearchActivity instance) {
    ActivityInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TradeSearchActivity activity) {
    injectTradeSearchActivity(activity);
  }

  private static final class Builder implements TradeSearchComponent.Builder {
    private AppComponent appComponent;

    private FootprintContract.FootprintView view;

    private Builder() {}

    /**
     * A null argument fails here with a NullPointerException, so the mistake is reported at the
     * call that passed it rather than later at build.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FootprintContract.FootprintView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TradeSearchComponent build() {
      // Catches setters that were never called; the two setters may be called in either order, but
      // both must come before build.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            FootprintContract.FootprintView.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradeSearchComponent(this);
    }
  }

  /**
   * Asks the app component on each get rather than caching, and turns a null answer into a
   * NullPointerException carrying the message below; the other nested providers follow the same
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
