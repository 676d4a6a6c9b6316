/*
 * Wires a BindPhoneActivity to its presenter. The Builder takes a FollowContract.View and the
 * AppComponent; initialize creates forwarding providers over AppComponent and combines them into
 * model and presenter providers; inject takes the presenter and passes it to ActivityInjector with
 * the activity. Model and presenter are memoized with DoubleCheck, so they are created on the
 * first inject and reused for the rest of this component's life. Only Builder.build can create the
 * component, and it requires both inputs.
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
import com.lanviza.www.mvp.model.mine.BindPhoneModel;
import com.lanviza.www.mvp.model.mine.BindPhoneModelFactory;
import com.lanviza.www.mvp.presenter.mine.BindPhonePresenter;
import com.lanviza.www.mvp.presenter.mine.BindPhonePresenter_Factory;
import com.lanviza.www.mvp.ui.activity.mine.BindPhoneActivity;
import com.lanviza.www.mvp.user.FollowContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private ManagerProvider managerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached model provider handed to the presenter factory, so the presenter gets this component's
   * single model.
   */
  private Provider<BindPhoneModel> bindPhoneModelProvider;

  private Provider<FollowContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  /**
   * Lazily builds one presenter per component and returns it on every later get().
   */
  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  /**
   * Called only from Builder.build after both inputs have been checked, so the builder fields are
   * non-null here.
   */
  private DaggerBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder each time, exposed only through the interface type.
   */
  public static BindPhoneComponent.Builder builder() {
    return new Builder();
  }

  /**
   * bindPhoneModelProvider must be set before the presenter factory is created, because create
   * captures its current value; with the order reversed the presenter factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck postpones building the model until its first get() and then returns the cached
    // model.
    this.bindPhoneModelProvider =
        DoubleCheck.provider(BindPhoneModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    // Each get() returns the same view instance passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Arguments are positional: model, view, error handler, application, image loader, AppManager
    // wrapper, matching the factory's parameter order.
    this.bindPhonePresenterProvider =
        DoubleCheck.provider(
            BindPhonePresenter_Factory.create(
                (Provider) bindPhoneModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));
  }

  /**
   * Each call hands ActivityInjector the one cached presenter, even across different activity
   * instances.
   */
  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  /**
   * The lazy providers first run here, so an AppComponent method that returns null fails with
   * NullPointerException during injection, not during build.
   */
  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    ActivityInjector.injectPresenter(instance, bindPhonePresenterProvider.get());
    return instance;
  }

  /**
   * A null passed to either setter throws NullPointerException at once; a missing setter call is
   * reported by build as IllegalStateException.
   */
  private static final class Builder implements BindPhoneComponent.Builder {
    private FollowContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FollowContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BindPhoneComponent build() {
      // AppComponent is checked before the view, so with both missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FollowContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get(); reuse of that object depends on
   * AppComponent, and a null result throws NullPointerException.
   */
  private static class ManagerProvider implements Provider<AppManager2> {
    private final AppComponent component;

    ManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(),"Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.gson() every time with the same null check.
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
   * The same Application wrapper is given to both the model factory and the presenter factory.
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

  /**
   * Supplies AppComponent.rxErrorHandler(), the presenter factory's third argument.
   */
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
   * Supplies AppComponent.appManager(), the presenter factory's last argument.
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
