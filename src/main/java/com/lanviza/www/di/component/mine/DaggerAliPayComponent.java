/*
 * Wires an AliPayActivity to its presenter. The Builder collects a PasswordContract.View2 and the
 * AppComponent, initialize turns them into a graph of providers, and inject takes one presenter
 * from that graph and hands it to ActivityInjector. Six small nested providers forward to
 * AppComponent methods and reject a null result. The model and presenter providers are memoized
 * with DoubleCheck, so one component instance builds at most one model and one presenter, however
 * often inject runs. The constructor is private, so a component exists only after Builder.build
 * has checked both inputs.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.model.mine.AliPayModel;
import com.lanviza.www.mvp.model.mine.AliPayModelFactory;
import com.lanviza.www.mvp.presenter.mine.AliPayPresenter;
import com.lanviza.www.mvp.presenter.mine.AliPayPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.AliPayActivity;
import com.lanviza.www.mvp.user.PasswordContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAliPayComponent implements AliPayComponent {
  private ManagerProvider managerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized model provider; the presenter factory receives this object, so the presenter is given
   * the one cached model.
   */
  private Provider<AliPayModel> aliPayModelProvider;

  private Provider<PasswordContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  /**
   * The first get() builds the presenter and every later get() on this component returns that same
   * instance.
   */
  private Provider<AliPayPresenter> aliPayPresenterProvider;

  /**
   * Only Builder.build calls this, after checking both inputs, so builder.appComponent and
   * builder.view are non-null here.
   */
  private DaggerAliPayComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder typed as the interface, so separate components never share
   * builder state.
   */
  public static AliPayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model provider is assigned before the presenter factory is created, because
   * create receives the field's current value; swapping those two assignments would hand the
   * presenter factory a null model provider.
   */
  private void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck defers creating the model until the first get() and then returns the cached
    // instance; the wrappers passed in only reach AppComponent when the model is actually built.
    this.aliPayModelProvider =
        DoubleCheck.provider(AliPayModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the exact view object given to the builder on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Arguments are positional and must match the presenter factory's parameters: model, view,
    // error handler, application, image loader, then the AppManager wrapper.
    this.aliPayPresenterProvider =
        DoubleCheck.provider(
            AliPayPresenterFactory.create(
                (Provider) aliPayModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));
  }

  /**
   * Safe to call more than once: each call hands the same cached presenter to ActivityInjector.
   */
  @Override
  public void inject(AliPayActivity activity) {
    injectAliPayActivity(activity);
  }

  /**
   * The first call here triggers creation of the model and presenter, so a null from any
   * AppComponent method surfaces now as a NullPointerException, not at build time.
   */
  private AliPayActivity injectAliPayActivity(AliPayActivity instance) {
    ActivityInjector.injectPresenter(instance, aliPayPresenterProvider.get());
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on a null argument, while build reports a setter
   * that was never called with IllegalStateException; calling a setter twice keeps the last value.
   */
  private static final class Builder implements AliPayComponent.Builder {
    private PasswordContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(PasswordContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AliPayComponent build() {
      // appComponent is checked first, so when neither setter was called the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PasswordContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerAliPayComponent(this);
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager() again; any reuse of the instance comes from
   * AppComponent, not from this wrapper.
   */
  private static class ManagerProvider implements Provider<AppManager2> {
    private final AppComponent component;

    ManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RepositoryManager get() {
      // A null result throws NullPointerException with this message instead of passing null into
      // the model.
      return Preconditions.checkNotNull(component.repositoryManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.gson() on every call, with the same null check.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(),"Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to both the model factory and the presenter factory; the same wrapper
   * object is used for both.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(),"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(component.imageLoader(),"Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent.appManager(), passed to the presenter factory as its last argument.
   */
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent component;

    CacheProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
