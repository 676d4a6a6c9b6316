/*
 * Builds the object graph for MyChannelActivity. A Builder takes the AppComponent and a
 * ChannelContract.ChannelView, build() throws if either is absent, and the private constructor
 * runs initialize to chain the providers. Nested providers fetch Gson, Application, AppManager2,
 * RxErrorHandler, ImageLoader2 and AppManager from the AppComponent on demand.
 * MyChannelModel_Factory produces the ChannelModel and ChannelPresenterFactory the presenter, each
 * held in DoubleCheck. inject passes the single cached presenter to the activity through
 * ActivityInjector.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ChannelContract;
import com.lanviza.www.mvp.model.home.ChannelModel;
import com.lanviza.www.mvp.model.home.MyChannelModel_Factory;
import com.lanviza.www.mvp.presenter.home.ChannelPresenter;
import com.lanviza.www.mvp.presenter.home.ChannelPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.MyChannelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppression covers the unchecked raw Provider cast on myChannelModelProvider in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyChannelComponent implements MyChannelComponent {
private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<ChannelModel> myChannelModelProvider;
  /**
   * DoubleCheck holds one ChannelPresenter per component, so repeated inject calls all receive
   * that one presenter.
   */
  private Provider<ChannelPresenter> presenterProvider;
  /**
   * Contains the ChannelView supplied as myChannelRepository; InstanceFactory returns that exact
   * object on every get().
   */
  private Provider<ChannelContract.ChannelView> repositoryProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private CacheProvider cacheProvider;
  private DaggerMyChannelComponent(Builder builder) {
    initialize(builder);
  }
  /**
   * Every call starts a separate Builder, so each component gets its own model and presenter.
   */
  public static MyChannelComponent.Builder builder() {
    return new Builder();
  }
  /**
   * Providers are created in dependency order: the three used by the model factory first, then the
   * model, then everything the presenter factory takes.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the model so one ChannelModel serves this component.
    this.myChannelModelProvider = DoubleCheck.provider(MyChannelModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = InstanceFactory.create(builder.myChannelRepository);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // This only registers the presenter factory; the presenter and its model are first requested
    // when injectActivity calls get().
    this.presenterProvider = DoubleCheck.provider(ChannelPresenterFactory.create((Provider) myChannelModelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }
  /**
   * Passes the cached presenter to the activity and returns the same activity so the call can be
   * chained.
   */
  private MyChannelActivity injectActivity(MyChannelActivity instance) {
    ActivityInjector.injectMembers(instance, presenterProvider.get());
    return instance;
  }
  /**
   * Two activities injected through one component end up sharing one ChannelPresenter.
   */
  @Override
  public void inject(MyChannelActivity activity) {
    injectActivity(activity);
  }
  /**
   * The setters throw NullPointerException on null input, and build() throws IllegalStateException
   * for any value never set, so a built component always has both.
   */
  private static final class Builder implements MyChannelComponent.Builder {
    private AppComponent appComponent;
    private ChannelContract.ChannelView myChannelRepository;
    @Override
    public MyChannelComponent build() {
      if(appComponent == null) {
      throw new IllegalStateException("" + AppComponent.class.getCanonicalName() + " must be set");
      }
      // Example: builder().appComponent(app).build() without myChannelRepository stops here, and
      // the message names ChannelContract.ChannelView.
      if(myChannelRepository == null) {
      throw new IllegalStateException("" + ChannelContract.ChannelView.class.getCanonicalName() + " must be set");
    }
      return new DaggerMyChannelComponent(this);
    }
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    @Override
    public Builder myChannelRepository(ChannelContract.ChannelView myChannelRepository) {
      this.myChannelRepository = Preconditions.checkNotNull(myChannelRepository);
      return this;
    }
  }
/**
 * Calls appComponent.gson() on every get() with no caching of its own and converts a null result
 * into NullPointerException.
 */
private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;
    GsonProvider (AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;
    ApplicationProvider (AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
/**
 * Provides the AppManager2 from appManager2(); only the model factory consumes it.
 */
private static class AppManagerProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;
    AppManagerProvider (AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override public AppManager2 get() {
      return Preconditions.checkNotNull(appComponent.appManager2(), "Cannot return null from a non-@Nullable component method");
    }
  }
private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;
    ErrorHandlerProvider (AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
/**
 * Forwards appComponent.imageLoader() to the presenter factory and rejects null the same way as
 * the other providers.
 */
private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;
    ImageLoaderProvider (AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override public ImageLoader2 get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
/**
 * Supplies appComponent.appManager(), the last argument given to the presenter factory.
 */
private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;
    CacheProvider (AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
