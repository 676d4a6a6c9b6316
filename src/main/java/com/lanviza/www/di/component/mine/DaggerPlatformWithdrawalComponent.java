/*
 * Wires a PlatformWithdrawalActivity to its presenter. A builder collects the shared AppComponent
 * and a RechargeContract.View2, and initialize turns them into a chain of providers. Small nested
 * providers read the repository manager, Gson, Application, RxErrorHandler, image loader and
 * AppManager from the AppComponent on every get(), and each throws a NullPointerException on a
 * null result. The model and presenter providers are wrapped by DoubleCheck, so one component
 * instance creates at most one model and one presenter, both on the first inject call. inject
 * passes that presenter to the activity and also sets the activity's image loader straight from
 * the AppComponent.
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
import com.lanviza.www.mvp.user.RechargeContract;
import com.lanviza.www.mvp.model.mine.PlatformWithdrawalModel;
import com.lanviza.www.mvp.model.mine.PlatformWithdrawalModelFactory;
import com.lanviza.www.mvp.presenter.mine.PlatformWithdrawalPresenter;
import com.lanviza.www.mvp.presenter.mine.PlatformWithdrawalPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.PlatformWithdrawalActivity;
import com.lanviza.www.mvp.ui.activity.mine.PlatformWithdrawalInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPlatformWithdrawalComponent implements PlatformWithdrawalComponent {
  /**
   * Kept only for injectPlatformWithdrawalActivity, which asks it for the image loader on each
   * call. It is assigned last in initialize, because the providers hold their own references to
   * the AppComponent and do not need this field.
   */
  private AppComponent appComponent;

  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * DoubleCheck-wrapped: the first get() builds the PlatformWithdrawalModel, and every later get()
   * on this component returns that same object.
   */
  private Provider<PlatformWithdrawalModel> modelProvider;

  /**
   * Wraps the one view given to the builder, so every get() returns that same instance.
   */
  private Provider<RechargeContract.View2> viewProvider;

  private ErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private CacheFactory cacheFactory;

  /**
   * Also DoubleCheck-wrapped, so repeated inject calls on one component give the same presenter
   * instance.
   */
  private Provider<PlatformWithdrawalPresenter> presenterProvider;

  private DaggerPlatformWithdrawalComponent(Builder builder) {
    initialize(builder);
  }

  public static PlatformWithdrawalComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider must be assigned before it is passed into a factory. If the
   * presenter step ran before modelProvider was set, Java would pass the still-null field, and the
   * failure would only show up at the first inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            PlatformWithdrawalModelFactory.create(
                appManagerFactory, gsonFactory, applicationFactory));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerFactory = new ErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.cacheFactory = new CacheFactory(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            PlatformWithdrawalPresenterFactory.create(
                modelProvider::get,
                viewProvider,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                cacheFactory));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PlatformWithdrawalActivity activity) {
    injectPlatformWithdrawalActivity(activity);
  }

  private PlatformWithdrawalActivity injectPlatformWithdrawalActivity(
      PlatformWithdrawalActivity instance) {
    // The first call builds the model and then the presenter, and later calls reuse them. A null
    // from any AppComponent lookup they depend on surfaces here as a NullPointerException.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    // Read directly from appComponent rather than through imageLoaderFactory, and checked for null
    // on every inject call.
    PlatformWithdrawalInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter runs its argument through Preconditions.checkNotNull before
   * storing it, and build() fails if either setter was never called.
   */
  private static final class Builder implements PlatformWithdrawalComponent.Builder {
    private AppComponent appComponent;

    private RechargeContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so build() can only find null for a setter that was never called. A
      // second call replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RechargeContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlatformWithdrawalComponent build() {
      // appComponent is checked first, so when neither input was set, the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RechargeContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlatformWithdrawalComponent(this);
    }
  }

  /**
   * Returns repositoryManager() under the Provider<AppManager2> type; it is the first argument to
   * the model factory.
   */
  private static class AppManagerFactory implements Provider<AppManager2> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.appManager(), which is passed as the last argument to the presenter
   * factory.
   */
  private static class CacheFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
