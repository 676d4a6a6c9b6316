/*
 * Builds the MyGameListModel and MyGameListPresenter from an AppComponent and a
 * GameDetailContract.View2, and hands the presenter through FragmentInjector to each
 * MyGameListFragment passed to inject. Builder demands both inputs. initialize then links thin
 * providers over the AppComponent and wraps the model and presenter in DoubleCheck. Creation waits
 * for the first inject, and every later inject on the same component receives the same presenter
 * instance.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.model.mine.MyGameListModel;
import com.lanviza.www.mvp.model.mine.MyGameListModelFactory;
import com.lanviza.www.mvp.presenter.mine.MyGameListPresenter;
import com.lanviza.www.mvp.presenter.mine.MyGameListPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.mine.MyGameListFragment;
import com.lanviza.www.mvp.user.GameDetailContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyGameListComponent implements MyGameListComponent {
  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Caching provider: built on the first get from AppManager2, Gson and Application, then returned
   * unchanged.
   */
  private Provider<MyGameListModel> modelProvider;

  /**
   * Always yields the View2 passed to Builder.module.
   */
  private Provider<GameDetailContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  /**
   * Caches the presenter once it is built, so all fragments injected through this component share
   * it.
   */
  private Provider<MyGameListPresenter> presenterProvider;

  /**
   * Private constructor. Builder.build is the only caller and has already checked both inputs.
   */
  private DaggerMyGameListComponent(Builder builder) {

    initialize(builder);
  }

  public static MyGameListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wiring calls no AppComponent accessor. A null service fails with NullPointerException only
    // when the first inject builds the model or presenter.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The three lookup providers must already be assigned, because the factory captures them as
    // given.
    this.modelProvider =
        DoubleCheck.provider(
            MyGameListModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // modelProvider::get wraps the caching provider in a new Provider whose get delegates to it.
    // The presenter still sees the single cached model, while the argument matches the factory's
    // parameter type.
    this.presenterProvider =
        DoubleCheck.provider(
            MyGameListPresenterFactory.create(
                modelProvider::get,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));
  }

  private MyGameListFragment injectFragment(MyGameListFragment instance) {
    // For example, injecting two fragments through one component builds the presenter once, on the
    // first call, and passes that same object both times.
    FragmentInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyGameListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The setters chain and may come in any order. build requires both.
   */
  private static final class Builder implements MyGameListComponent.Builder {
    private GameDetailContract.View2 module;

    private AppComponent appComponent;

    @Override
    public MyGameListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // For example, build after only appComponent(...) throws IllegalStateException whose message
      // is the canonical name of GameDetailContract.View2 plus " must be set".
      if (module == null) {
        throw new IllegalStateException(GameDetailContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyGameListComponent(this);
    }

    @Override
    public Builder module(GameDetailContract.View2 module) {
      // Null is refused at once with NullPointerException, before build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.application() on every get without caching. A null reply becomes
   * NullPointerException with the given message.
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

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager2(),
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

  /**
   * Supplies appComponent.appManager(), an AppManager, to the presenter, while AppManagerProvider
   * supplies appManager2() to the model.
   */
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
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
