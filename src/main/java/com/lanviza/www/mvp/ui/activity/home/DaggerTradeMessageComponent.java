/*
 * Wires the trade-message screen: a builder collects the app-wide AppComponent and the screen's
 * view, initialize turns them into providers, and inject hands a TradeMessageActivity its
 * presenter. Gson, Application, the image loader, the error handler and the two managers are
 * fetched from AppComponent by small adapter providers whenever they are requested. The model and
 * the presenter are wrapped in DoubleCheck, so each is built at most once per component. build
 * must succeed before any of this runs, because initialize reads both builder fields.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Application;

import com.lanviza.arms.base.BaseActivityMembersInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.ui.activity.home.TradeMessageContract.TradeMessageContractView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTradeMessageComponent implements TradeMessageComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<TradeMessageModel> tradeMessageModelProvider;

  private Provider<AppManager2> appManager2Provider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TradeMessageContractView> viewProvider;

  private Provider<TradeMessagePresenter> tradeMessagePresenterProvider;

  private Provider<ImageLoader2> imageLoaderProvider;

  /**
   * Private, so it is reached only from the builder's build, after both inputs have been checked.
   */
  private DaggerTradeMessageComponent(DaggerTradeMessageComponentBuilder builder) {

    initialize(builder);
  }

  public static TradeMessageComponentBuilder builder() {

    return new DaggerTradeMessageComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerTradeMessageComponentBuilder builder) {

    // The adapters keep only the AppComponent reference; nothing is fetched from it until a
    // provider's get runs.
    this.appManager2Provider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The model factory takes the three providers assigned just above, so they must come first.
    // DoubleCheck keeps the first model it builds and returns that same instance on every later
    // get.
    this.tradeMessageModelProvider =
        DoubleCheck.provider(TradeMessageModelFactory.create(appManager2Provider, gsonProvider, applicationProvider));

    // InstanceFactory returns the exact view object given to the builder on every get; no new
    // object is created.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Assigned last because it needs the model, view, error handler, application, image loader and
    // app manager providers above. The raw Provider cast lets the Provider<TradeMessageModel> fill
    // the factory's Provider<TradeMessageContractModel> parameter, which is why unchecked warnings
    // are suppressed on this method.
    this.tradeMessagePresenterProvider =
        DoubleCheck.provider(
            TradeMessagePresenterFactory.create(
                (Provider) tradeMessageModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call makes DoubleCheck build the presenter, and the model along with it. Injecting a
   * second activity through the same component gives it the same presenter object.
   */
  private TradeMessageActivity injectTradeMessageActivity(TradeMessageActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, tradeMessagePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TradeMessageActivity activity) {
    injectTradeMessageActivity(activity);
  }

  /**
   * Holds the two required inputs until build; each setter returns this so calls can be chained.
   */
  private static final class DaggerTradeMessageComponentBuilder
      implements TradeMessageComponentBuilder {
    private AppComponent appComponent;

    private TradeMessageContractView view;

    @Override
    public TradeMessageComponentBuilder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so build only has to
      // catch setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TradeMessageComponentBuilder setView(TradeMessageContractView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TradeMessageComponent build() {
      // Example: calling setView but not setAppComponent makes build throw IllegalStateException
      // with the message "com.lanviza.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TradeMessageContractView.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradeMessageComponent(this);
    }
  }

  /**
   * The six adapter providers below share one pattern: get calls the matching AppComponent
   * accessor on every request, with no caching at this level, and a null result becomes a
   * NullPointerException carrying the given message.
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

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
   * Supplies AppManager2 through appComponent.appManager2(); in this component, only the model
   * factory uses it.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager2 get() {
      return Preconditions.checkNotNull(appComponent.appManager2(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
