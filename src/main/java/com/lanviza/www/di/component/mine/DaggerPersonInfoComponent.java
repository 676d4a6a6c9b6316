/*
 * Builds the PersonInfoModel, the PersonInfoPresenter and an RxPermissions from an AppComponent
 * and an AvatarContract.View2. It injects a PersonInfoActivity with the presenter, the
 * AppComponent's image loader and the RxPermissions. Builder demands both inputs, and initialize
 * then links thin providers over the AppComponent and wraps the model, presenter and RxPermissions
 * in DoubleCheck. Those three are made on the first inject and reused by every later inject on
 * this component. The image loader, by contrast, is fetched from the AppComponent on each call.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.di.module.permission.ViewPermissionsFactory;
import com.lanviza.www.mvp.model.mine.PersonInfoModel;
import com.lanviza.www.mvp.model.mine.PersonInfoModelFactory;
import com.lanviza.www.mvp.presenter.mine.PersonInfoPresenter;
import com.lanviza.www.mvp.presenter.mine.PersonInfoPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivityMembersInjector;
import com.lanviza.www.mvp.user.AvatarContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonInfoComponent implements PersonInfoComponent {
  /**
   * Held only for the direct imageLoader() lookup in injectActivity.
   */
  private AppComponent appComponent;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Caching provider: the first get builds the model from the AppManager2, Gson and Application
   * lookups, and later gets return it.
   */
  private Provider<PersonInfoModel> modelProvider;

  /**
   * Returns the View2 given to Builder.module. Both the presenter and the RxPermissions are built
   * from it.
   */
  private Provider<AvatarContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  private Provider<PersonInfoPresenter> presenterProvider;

  /**
   * Caching provider, so one RxPermissions serves every inject on this component.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private, so only Builder.build creates instances, after checking both inputs.
   */
  private DaggerPersonInfoComponent(Builder builder) {

    initialize(builder);
  }

  public static PersonInfoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // No AppComponent accessor runs during wiring. A null service surfaces as NullPointerException
    // only when the first inject triggers a build.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            PersonInfoModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // The raw Provider cast passes modelProvider without a generic check. This is what the
    // unchecked suppression on initialize covers.
    this.presenterProvider =
        DoubleCheck.provider(
            PersonInfoPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));

    // Set here because injectActivity reads it after construction.
    this.appComponent = builder.appComponent;

    // Depends on viewProvider being assigned above, because the factory receives that provider.
    // DoubleCheck defers the RxPermissions build to the first inject.
    this.rxPermissionsProvider = DoubleCheck.provider(ViewPermissionsFactory.create(viewProvider));
  }

  private PersonInfoActivity injectActivity(PersonInfoActivity instance) {
    // Injection runs in this order: presenter, image loader, then RxPermissions.
    ActivityInjector.inject(instance, presenterProvider.get());
    // Bypasses imageLoaderProvider and calls imageLoader() each time. A null result throws
    // NullPointerException before the RxPermissions step runs.
    PersonInfoActivityMembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    // For example, two inject calls on one component create one RxPermissions on the first call
    // and pass it both times.
    PersonInfoActivityMembersInjector.injectRxPermissions(
        instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    injectActivity(activity);
  }

  /**
   * The setters return this for chaining, in any order. build fails unless both were called.
   */
  private static final class Builder implements PersonInfoComponent.Builder {
    private AvatarContract.View2 module;

    private AppComponent appComponent;

    @Override
    public PersonInfoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // For example, build after only appComponent(...) throws IllegalStateException with the
      // canonical name of AvatarContract.View2 plus " must be set".
      if (module == null) {
        throw new IllegalStateException(AvatarContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonInfoComponent(this);
    }

    @Override
    public Builder module(AvatarContract.View2 module) {
      // Null is rejected at once with NullPointerException rather than at build.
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
   * Calls appComponent.application() on each get with no caching. A null reply becomes
   * NullPointerException with the shown message.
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
   * Supplies appComponent.appManager(), an AppManager, to the presenter. The model's AppManager2
   * comes from AppManagerProvider.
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
