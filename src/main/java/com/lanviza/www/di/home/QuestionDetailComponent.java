/*
 * Wires up the question detail screen. A builder collects the application-wide AppComponent and
 * the screen's view, and initialize then chains providers together. Cache, Gson and Application
 * lookups feed a memoized model, and that model, along with the view, error handler, image loader
 * and app manager, feeds a memoized presenter. inject gives the presenter to the activity through
 * ActivityInjector and then sets the activity's image loader. Both model and presenter are wrapped
 * in DoubleCheck, so one component instance yields one model and one presenter however often
 * inject runs.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.QuestionDetailContract;
import com.lanviza.www.mvp.model.home.QuestionDetailModel;
import com.lanviza.www.mvp.model.home.QuestionDetailModelFactory;
import com.lanviza.www.mvp.presenter.home.QuestionDetailPresenter;
import com.lanviza.www.mvp.presenter.home.QuestionDetailPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.QuestionDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.QuestionDetailActivityInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The unchecked warning comes from passing the model provider as a raw Provider to the presenter
 * factory in initialize.
 */
@SuppressWarnings("unchecked")
public final class QuestionDetailComponent implements QuestionDetailComponent2 {
  /**
   * Assigned last in initialize and read only by injectActivity, which asks it for the image
   * loader directly instead of going through imageLoaderProvider.
   */
  private AppComponent appComponent;

  /**
   * DoubleCheck makes the first get() create the model and every later get() on this component
   * return that same object.
   */
  private Provider<QuestionDetailModel> questionDetailModelProvider;

  /**
   * InstanceFactory hands back the exact view object given to the builder on every get(); it never
   * creates a new one.
   */
  private Provider<QuestionDetailContract.QuestionDetailView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized like the model, so every injection through this component receives the same presenter
   * instance.
   */
  private Provider<QuestionDetailPresenter> presenterProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  /**
   * Supplies the AppManager2 from appComponent.appManager2(); it is the first argument passed to
   * the model factory.
   */
  private CacheProvider cacheProvider;

  /**
   * Private, so the only route in is Builder.build, which has already checked that both inputs are
   * set.
   */
  private QuestionDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static QuestionDetailComponent2.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current field values when create is called, so
   * every provider must be assigned before the line that passes it on. Moving the presenter line
   * above the model line would pass null for the model provider. The small helper providers keep
   * no cache and call back into AppComponent on each get().
   */
  private void initialize(final Builder builder) {
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.questionDetailModelProvider = DoubleCheck.provider(QuestionDetailModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast only drops the generic type. The object passed is still the memoized model
    // provider, so the presenter works with the single shared model.
    this.presenterProvider = DoubleCheck.provider(QuestionDetailPresenterFactory.create((Provider) questionDetailModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.appComponent = builder.appComponent;
  }

  /**
   * Presenter injection happens first, then the image loader. The loader is fetched fresh from
   * AppComponent, and a null result throws NullPointerException with the given message instead of
   * being stored.
   */
  private QuestionDetailActivity injectActivity(QuestionDetailActivity instance) {
    ActivityInjector.inject(instance, presenterProvider.get());
    QuestionDetailActivityInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * injectActivity returns the same object it was given, so its result is ignored here.
   */
  @Override
  public void inject(QuestionDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each setter rejects null at once with NullPointerException, and calling a setter twice keeps
   * the last value. build is the only place a component is created.
   */
  private static final class Builder implements QuestionDetailComponent2.Builder {
    private AppComponent appComponent;

    private QuestionDetailContract.QuestionDetailView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QuestionDetailContract.QuestionDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * For example, newBuilder().appComponent(c).build() without a view call throws
     * IllegalStateException whose message is the view type's canonical name followed by " must be
     * set". The appComponent check runs first, so if both are missing, that one is reported.
     */
    @Override
    public QuestionDetailComponent2 build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QuestionDetailContract.QuestionDetailView.class.getCanonicalName() + " must be set");
      }
      return new QuestionDetailComponent(this);
    }
  }

  /**
   * Each get() asks AppComponent again rather than caching, and a null answer fails fast with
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

  /**
   * Same pattern as above for ImageLoader2: no caching, null rejected on every get().
   */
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
   * Provides AppManager2, not a cache object, read from appComponent.appManager2() on each call.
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
