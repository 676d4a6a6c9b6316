/*
 * Injects a RebateDetailActivity with a RebateDetailPresenter. The Builder collects an
 * AppComponent and a FillRebateContract.FillRebateView, and build() throws if either is absent.
 * initialize() chains AppComponent adapters into a DoubleCheck-cached RebateDetailModel. That
 * model, the view and three more adapters then feed a DoubleCheck-cached presenter. inject()
 * passes that presenter and the activity to ActivityInjector, so each activity injected through
 * one component receives the same presenter.
 */
package com.lanviza.www.component.rebate;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.FillRebateContract;
import com.lanviza.www.mvp.model.rebate.RebateDetailModel;
import com.lanviza.www.mvp.model.rebate.RebateDetailModelFactory;
import com.lanviza.www.mvp.presenter.rebate.RebateDetailPresenter;
import com.lanviza.www.mvp.presenter.rebate.RebateDetailPresenterFactory;
import com.lanviza.www.mvp.ui.activity.rebate.RebateDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRebateDetailComponent implements RebateDetailComponent {
  /**
   * Single cached model for this component, handed onward as a provider.
   */
  private Provider<RebateDetailModel> rebateDetailModel;

  private Provider<FillRebateContract.FillRebateView> contractView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ManagerProvider managerProvider;

  /**
   * Single cached presenter. Building a fresh component yields a fresh presenter.
   */
  private Provider<RebateDetailPresenter> rebateDetailPresenter;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private DaggerRebateDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static RebateDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order mirrors dependency order, since each factory keeps the provider references it
   * is given. Any provider must be set before a create() call that names it, or that factory holds
   * null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.component);
    this.gsonProvider = new GsonProvider(builder.component);
    this.applicationProvider = new ApplicationProvider(builder.component);
    // Wrapping in DoubleCheck means the first get() constructs the model and later calls reuse it,
    // even across threads.
    this.rebateDetailModel = DoubleCheck.provider(RebateDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view becomes a constant provider; every get() returns the same FillRebateView instance.
    this.contractView = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
    this.managerProvider = new ManagerProvider(builder.component);
    // The presenter receives the model as a cached provider along with the view, the error
    // handler, the application, the image loader and the app manager.
    this.rebateDetailPresenter = DoubleCheck.provider(RebateDetailPresenterFactory.create((Provider) rebateDetailModel,
            contractView,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            managerProvider));
  }

  /**
   * Asking rebateDetailPresenter for its value here is the first point that creates the presenter,
   * if it has not been created yet.
   */
  private RebateDetailActivity injectActivity(RebateDetailActivity instance) {
    ActivityInjector.inject(instance, rebateDetailPresenter.get());
    return instance;
  }

  @Override
  public void inject(RebateDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each setter returns this for chaining. Calling a setter again overwrites the stored value.
   */
  private static final class Builder implements RebateDetailComponent.Builder {
    private AppComponent component;

    private FillRebateContract.FillRebateView view;

    @Override
    public Builder setComponent(AppComponent builder) {
      // A null argument throws NullPointerException right away.
      this.component = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setView(FillRebateContract.FillRebateView builder) {
      this.view = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public RebateDetailComponent build() {
      // Reports the first missing input. For example, an unset AppComponent is reported even when
      // the view is also unset.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FillRebateContract.FillRebateView.class.getCanonicalName() + " must be set");
      }

      return new DaggerRebateDetailComponent(this);
    }
  }

  /**
   * Delegates every request to the AppComponent, with no caching. A null error handler throws
   * NullPointerException using the message below.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
              component.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories. Each get() fetches the Application from the
   * AppComponent again.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
              component.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(component.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplied only to the presenter factory.
   */
  private static class ManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    ManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to the model factory together with the Gson and Application adapters.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager2> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(component.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Always asks the AppComponent again. A null Gson stops the request with NullPointerException.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
