/*
 * Builds the object graph for MessageDetailActivity. A Builder collects the AppComponent and a
 * SystemMessageContract.SystemMessageView, build() rejects either one if it is missing, and the
 * private constructor wires the providers in initialize. Six small nested providers read Gson,
 * Application, AppManager2, RxErrorHandler, ImageLoader2 and AppManager from the AppComponent on
 * each get(). These feed MessageDetailModel_Factory and MessageDetailPresenterFactory, both
 * wrapped in DoubleCheck, so there is one model and one presenter per component. Each inject call
 * hands that cached presenter to the activity through ActivityInjector.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.SystemMessageContract;
import com.lanviza.www.mvp.model.home.MessageDetailModel;
import com.lanviza.www.mvp.model.home.MessageDetailModel_Factory;
import com.lanviza.www.mvp.presenter.home.MessageDetailPresenter;
import com.lanviza.www.mvp.presenter.home.MessageDetailPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.MessageDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The unchecked suppression covers the raw Provider cast applied to the model provider when it is
 * passed to the presenter factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerMessageDetailComponent implements MessageDetailComponent {
private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<MessageDetailModel> messageDetailModelProvider;
  /**
   * DoubleCheck caches the presenter in this provider, so every inject call on the same component
   * reuses one presenter.
   */
  private Provider<MessageDetailPresenter> presenterProvider;
  /**
   * Holds the view given to the Builder under the name messageDetailRepository; InstanceFactory
   * returns that same object on every get().
   */
  private Provider<SystemMessageContract.SystemMessageView> repositoryProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private CacheProvider cacheProvider;
  private DaggerMessageDetailComponent(Builder builder) {
    initialize(builder);
  }
  /**
   * Each call returns a fresh Builder, so every component built from it gets its own cached model
   * and presenter.
   */
  public static MessageDetailComponent.Builder builder() {
    return new Builder();
  }
  /**
   * The three AppComponent-backed providers must exist before the model factory that takes them,
   * and the model provider must exist before the presenter factory, so these steps depend on their
   * order.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck delays creating the model until the first get() and then returns that instance
    // for as long as this component lives.
    this.messageDetailModelProvider = DoubleCheck.provider(MessageDetailModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = InstanceFactory.create(builder.messageDetailRepository);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Nothing in initialize calls get(), so the first presenter is built only when injectActivity
    // asks for it.
    this.presenterProvider = DoubleCheck.provider(MessageDetailPresenterFactory.create((Provider) messageDetailModelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }
  /**
   * Returns the instance it was given so the call can be chained; the presenter it passes is the
   * component's cached one.
   */
  private MessageDetailActivity injectActivity(MessageDetailActivity instance) {
    ActivityInjector.injectMembers(instance, presenterProvider.get());
    return instance;
  }
  /**
   * Injecting two activities through one component gives both the same presenter, because
   * presenterProvider caches it.
   */
  @Override
  public void inject(MessageDetailActivity activity) {
    injectActivity(activity);
  }
  /**
   * The setters reject null at once through Preconditions.checkNotNull, while build() reports a
   * setter that was never called by throwing IllegalStateException.
   */
  private static final class Builder implements MessageDetailComponent.Builder {
    private AppComponent appComponent;
    private SystemMessageContract.SystemMessageView messageDetailRepository;
    @Override
    public MessageDetailComponent build() {
      // Example: builder().messageDetailRepository(view).build() with no appComponent call fails
      // here with "com.lanviza.arms.di.component.AppComponent must be set".
      if(appComponent == null) {
      throw new IllegalStateException("" + AppComponent.class.getCanonicalName() + " must be set");
      }
      if(messageDetailRepository == null) {
      throw new IllegalStateException("" + SystemMessageContract.SystemMessageView.class.getCanonicalName() + " must be set");
    }
      return new DaggerMessageDetailComponent(this);
    }
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    @Override
    public Builder messageDetailRepository(SystemMessageContract.SystemMessageView messageDetailRepository) {
      this.messageDetailRepository = Preconditions.checkNotNull(messageDetailRepository);
      return this;
    }
  }
/**
 * Calls appComponent.gson() again on every get() and throws NullPointerException with the given
 * message if it returns null; the providers below follow the same pattern.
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
 * Supplies the AppManager2 from appManager2(), which the model factory takes as its first
 * argument.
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
 * Returns appComponent.appManager(), which the presenter factory receives as its last argument.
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
