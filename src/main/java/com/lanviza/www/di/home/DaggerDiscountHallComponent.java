/*
 * Builds a presenter for a DiscountHallFragment from app-wide services and a GameRecordView
 * supplied through the Builder, and hands it to the fragment in inject. build checks that both
 * inputs were set. The constructor then links provider objects so the model feeds the presenter,
 * each memoized by DoubleCheck for the life of this component. App-wide values are read from
 * AppComponent only when a provider's get runs. Only the presenter is injected, so AppComponent
 * lives only inside the small provider classes and is not kept as a field.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.contract.feature.GameRecordContract;
import com.lanviza.www.mvp.model.home.DiscountHallModel;
import com.lanviza.www.mvp.model.home.DiscountHallModelFactory;
import com.lanviza.www.mvp.presenter.home.DiscountHallPresenter;
import com.lanviza.www.mvp.presenter.home.DiscountHallPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.DiscountHallFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDiscountHallComponent implements DiscountHallComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One model per component: DoubleCheck builds it on the first get and returns it afterwards.
   */
  private Provider<DiscountHallModel> discountHallModelProvider;

  /**
   * Typed as GameRecordContract.GameRecordView; it wraps the object given to Builder.view
   * unchanged.
   */
  private Provider<GameRecordContract.GameRecordView> discountHallViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized, so every inject on this component reuses the presenter from the first get.
   */
  private Provider<DiscountHallPresenter> discountHallPresenterProvider;

  private DaggerDiscountHallComponent(Builder builder) {
    initialize(builder);

  }

  public static DiscountHallComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: model inputs, then the model, then the view and the remaining
   * presenter inputs, then the presenter. Moving the presenter line above any provider it receives
   * would pass it a null field.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.discountHallModelProvider = DoubleCheck
        .provider(DiscountHallModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // build has already ruled out a null view, so this wraps a real object.
    this.discountHallViewProvider = InstanceFactory
        .create(builder.discountHallView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.discountHallPresenterProvider = DoubleCheck
        .provider(
            DiscountHallPresenterFactory
                .create(
                    (Provider) discountHallModelProvider,
                    discountHallViewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
  }

  @Override
  public void inject(DiscountHallFragment fragment) {
    injectDiscountHallFragment(fragment);
  }

  /**
   * Injects only the presenter and returns the same fragment. A second fragment injected by this
   * component receives the same presenter object, because the provider is memoized.
   */
  private DiscountHallFragment injectDiscountHallFragment(DiscountHallFragment instance) {
    FragmentInjector.injectPresenter(
        instance, discountHallPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null; build throws IllegalStateException if either
   * value was never set.
   */
  private static final class Builder implements DiscountHallComponent.Builder {
    private AppComponent appComponent;

    private GameRecordContract.GameRecordView discountHallView;

    @Override
    public DiscountHallComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * The view input is a GameRecordView; setDiscountHallView stores it after a null check.
     */
    @Override
    public DiscountHallComponent.Builder view(GameRecordContract.GameRecordView view) {
      return setDiscountHallView(view);
    }

    @Override
    public DiscountHallComponent build() {
      // Checked in order: with neither input set, the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (discountHallView == null) {
        throw new IllegalStateException(GameRecordContract.GameRecordView.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscountHallComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setDiscountHallView(GameRecordContract.GameRecordView view) {
      this.discountHallView = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get and keeps nothing, so caching comes only
   * from the DoubleCheck around the model.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null Gson from AppComponent turns into a NullPointerException with the message below,
     * instead of reaching the model factory.
     */
    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * The same AppComponent is consulted for the error handler each time the presenter factory asks.
   */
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
   * Like its siblings, holds only the AppComponent reference taken in initialize.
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
}
