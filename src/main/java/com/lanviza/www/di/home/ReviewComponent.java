/*
 * Assembles the review fragment's dependencies. The builder requires an AppComponent and a
 * ReviewView. initialize turns AppManager2, Gson and Application lookups into a memoized model,
 * then combines the model, view, error handler, Application, image loader and app manager into a
 * memoized presenter. inject passes that presenter to the fragment through FragmentInjector. With
 * both model and presenter behind DoubleCheck, each is built once per component instance, no
 * matter how many injections occur.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.ReviewContract;
import com.lanviza.www.mvp.model.home.ReviewModel;
import com.lanviza.www.mvp.model.home.ReviewModelFactory;
import com.lanviza.www.mvp.presenter.home.ReviewPresenter;
import com.lanviza.www.mvp.presenter.home.ReviewPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.ReviewFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ReviewComponent implements ReviewComponent2 {
  /**
   * Memoized by DoubleCheck, so the first get() creates the model and later calls share it.
   */
  private Provider<ReviewModel> modelProvider;

  /**
   * Always the same view object supplied to the builder.
   */
  private Provider<ReviewContract.ReviewView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached after the first injection; a second inject through this component reuses it.
   */
  private Provider<ReviewPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Returns AppManager2 from appComponent.appManager2() and is the model factory's first argument.
   */
  private CacheProvider cacheProvider;

  /**
   * Only Builder.build calls this, after checking both inputs.
   */
  private ReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static ReviewComponent2.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider field values at its create call, so every provider must be
   * assigned before the factory that uses it. Reordering would pass null.
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(ReviewModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The method reference builds a new provider whose get() just calls modelProvider.get(). It
    // adapts the memoized provider to the factory's parameter type without a raw cast, and the
    // presenter still receives the one shared model.
    this.presenterProvider = DoubleCheck.provider(ReviewPresenterFactory.create(modelProvider::get, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Injects only the presenter; presenterProvider.get() is what first triggers building the
   * presenter and, through it, possibly the model.
   */
  private ReviewFragment injectFragment(ReviewFragment instance) {
    FragmentInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReviewFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Null is refused by each setter with NullPointerException; a value that was never set is
   * refused by build with IllegalStateException.
   */
  private static final class Builder implements ReviewComponent2.Builder {
    private AppComponent appComponent;

    private ReviewContract.ReviewView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReviewContract.ReviewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * appComponent is checked first. If only the view is missing, the message is ReviewView's
     * canonical name followed by " must be set".
     */
    @Override
    public ReviewComponent2 build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ReviewContract.ReviewView.class.getCanonicalName() + " must be set");
      }
      return new ReviewComponent(this);
    }
  }

  /**
   * Calls appComponent.appManager() on every get(), without caching, and throws
   * NullPointerException on a null result.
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
   * Supplies AppManager2, re-read from AppComponent each call, with the same null check.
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
