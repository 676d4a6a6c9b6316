/*
 * Assembles the rebate screen's dependencies. The builder requires an AppComponent and a
 * BlankView. initialize then feeds AppManager2, Gson and Application lookups into a memoized
 * model, and the model, view, error handler, image loader and app manager into a memoized
 * presenter. inject passes that presenter to the activity through ActivityInjector and sets
 * nothing else. Since model and presenter both sit behind DoubleCheck, a component instance
 * creates each at most once, even across repeated inject calls.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.BlankContract;
import com.lanviza.www.mvp.model.rebate.RebateModel;
import com.lanviza.www.mvp.model.rebate.RebateModelFactory;
import com.lanviza.www.mvp.presenter.home.RebatePresenter;
import com.lanviza.www.mvp.presenter.home.RebatePresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.RebateActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed because the model provider is passed as a raw Provider type in initialize.
 */
@SuppressWarnings("unchecked")
public final class RebateComponent implements RebateComponent2 {
  /**
   * The first get() builds the model and caches it; later calls, including the presenter's,
   * receive that same instance.
   */
  private Provider<RebateModel> modelProvider;

  /**
   * Returns the view given to the builder, unchanged, on every get().
   */
  private Provider<BlankContract.BlankView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so injecting twice through one component hands both targets the same presenter.
   */
  private Provider<RebatePresenter> presenterProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  /**
   * Supplies AppManager2 from appComponent.appManager2() and is the first input to the model
   * factory.
   */
  private CacheProvider cacheProvider;

  /**
   * Only reachable from Builder.build after both inputs have been validated.
   */
  private RebateComponent(Builder builder) {
    initialize(builder);
  }

  public static RebateComponent2.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Statement order is required. The factories capture whatever the provider fields hold at the
   * moment create runs, so the three AppComponent-backed providers must precede the model, and the
   * model and view must precede the presenter. Unlike the question detail component, no
   * AppComponent field is kept, because injection needs nothing beyond the presenter.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(RebateModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast changes only the declared type; the presenter factory still receives the
    // memoized model provider itself.
    this.presenterProvider = DoubleCheck.provider(RebatePresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Only the presenter is injected. Calling presenterProvider.get() here is what first triggers
   * creation of the presenter and, through it, possibly the model.
   */
  private RebateActivity injectActivity(RebateActivity instance) {
    ActivityInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RebateActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters throw NullPointerException on null input right away; build throws
   * IllegalStateException if a value was never set.
   */
  private static final class Builder implements RebateComponent2.Builder {
    private AppComponent appComponent;

    private BlankContract.BlankView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BlankContract.BlankView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks appComponent before view. With neither set, the message names AppComponent's
     * canonical name followed by " must be set".
     */
    @Override
    public RebateComponent2 build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BlankContract.BlankView.class.getCanonicalName() + " must be set");
      }
      return new RebateComponent(this);
    }
  }

  /**
   * Asks AppComponent for AppManager on every get(), without caching; a null answer throws
   * NullPointerException.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.rxErrorHandler() on each call and rejects null the same way.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite the provider names, this one yields AppManager2, re-read from AppComponent on each
   * call.
   */
  private static class CacheProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager2 get() {
      return Preconditions.checkNotNull(appComponent.appManager2(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
