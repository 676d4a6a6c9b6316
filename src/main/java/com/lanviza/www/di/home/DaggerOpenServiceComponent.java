/*
 * Builds the object graph for OpenServiceActivity. Its Builder needs an AppComponent and an
 * EmptyContract.EmptyView, and build() throws unless both have been set before constructing the
 * component. initialize wires six AppComponent-backed providers into OpenServiceModelFactory and
 * OpenServicePresenterFactory. DoubleCheck wrappers keep one model and one presenter for each
 * component instance. inject hands that presenter to the activity through ActivityInjector.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.EmptyContract;
import com.lanviza.www.mvp.model.home.OpenServiceModel;
import com.lanviza.www.mvp.model.home.OpenServiceModelFactory;
import com.lanviza.www.mvp.presenter.home.OpenServicePresenter;
import com.lanviza.www.mvp.presenter.home.OpenServicePresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.OpenServiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressed warning comes from the raw Provider cast on openServiceModelProvider.
 */
@SuppressWarnings("unchecked")
public final class DaggerOpenServiceComponent implements OpenServiceComponent {
private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * DoubleCheck makes the OpenServiceModel a single instance per component, created the first time
   * it is requested.
   */
  private Provider<OpenServiceModel> openServiceModelProvider;
  /**
   * Cached through DoubleCheck, so every injected activity sharing this component receives the
   * same OpenServicePresenter.
   */
  private Provider<OpenServicePresenter> presenterProvider;
  /**
   * Holds the EmptyView passed as openServiceRepository; InstanceFactory returns that same object
   * each time.
   */
  private Provider<EmptyContract.EmptyView> repositoryProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private CacheProvider cacheProvider;
  private DaggerOpenServiceComponent(Builder builder) {
    initialize(builder);
  }
  /**
   * Returns a new Builder on each call; separately built components keep separate models and
   * presenters.
   */
  public static OpenServiceComponent.Builder builder() {
    return new Builder();
  }
  /**
   * Order matters because each factory receives provider objects, so the app manager, Gson and
   * application providers precede the model provider, which precedes the presenter provider.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.openServiceModelProvider = DoubleCheck.provider(OpenServiceModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = InstanceFactory.create(builder.openServiceRepository);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Only the provider chain is created here; the presenter is first constructed when
    // injectActivity calls get().
    this.presenterProvider = DoubleCheck.provider(OpenServicePresenterFactory.create((Provider) openServiceModelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }
  /**
   * Passes the component's single presenter to the activity and returns the activity for chaining.
   */
  private OpenServiceActivity injectActivity(OpenServiceActivity instance) {
    ActivityInjector.injectMembers(instance, presenterProvider.get());
    return instance;
  }
  @Override
  public void inject(OpenServiceActivity activity) {
    injectActivity(activity);
  }
  /**
   * A null argument fails in the setter through Preconditions.checkNotNull, and a value that was
   * never set fails in build() with IllegalStateException.
   */
  private static final class Builder implements OpenServiceComponent.Builder {
    private AppComponent appComponent;
    private EmptyContract.EmptyView openServiceRepository;
    @Override
    public OpenServiceComponent build() {
      if(appComponent == null) {
      throw new IllegalStateException("" + AppComponent.class.getCanonicalName() + " must be set");
      }
      // Example: build() after only appComponent(app) throws here with the canonical name of
      // EmptyContract.EmptyView followed by "must be set".
      if(openServiceRepository == null) {
      throw new IllegalStateException("" + EmptyContract.EmptyView.class.getCanonicalName() + " must be set");
    }
      return new DaggerOpenServiceComponent(this);
    }
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    @Override
    public Builder openServiceRepository(EmptyContract.EmptyView openServiceRepository) {
      this.openServiceRepository = Preconditions.checkNotNull(openServiceRepository);
      return this;
    }
  }
/**
 * Each get() asks appComponent.gson() again, so this provider holds no Gson of its own; a null
 * result becomes NullPointerException.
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
 * Supplies appComponent.appManager2() as the model factory's first argument.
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
/**
 * Returns appComponent.rxErrorHandler(), which the presenter factory receives; null results throw
 * like the others.
 */
private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;
    ErrorHandlerProvider (AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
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
 * Returns appComponent.appManager(), which becomes the last argument given to the presenter
 * factory.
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
