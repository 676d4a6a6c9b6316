/*
 * Connects an AskFragment to its presenter. The Builder takes a QuestionContract.View and the
 * AppComponent; initialize wraps AppComponent methods in small providers and combines them into
 * model and presenter providers; inject fetches the presenter and gives it to FragmentInjector
 * with the fragment. DoubleCheck memoizes model and presenter, so each component instance creates
 * them at most once, on the first inject. The private constructor means a component exists only
 * after Builder.build has confirmed both inputs were set.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.model.mine.AskModel;
import com.lanviza.www.mvp.model.mine.AskModelFactory;
import com.lanviza.www.mvp.presenter.mine.AskPresenter;
import com.lanviza.www.mvp.presenter.mine.AskPresenter_Factory;
import com.lanviza.www.mvp.ui.fragment.mine.AskFragment;
import com.lanviza.www.mvp.user.QuestionContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAskComponent implements AskComponent {
  private ManagerProvider managerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized model provider; passing this object to the presenter factory makes the presenter
   * receive the one cached model.
   */
  private Provider<AskModel> askModelProvider;

  private Provider<QuestionContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  /**
   * First get() constructs the presenter; later calls return that same instance.
   */
  private Provider<AskPresenter> askPresenterProvider;

  /**
   * Only Builder.build calls this, once appComponent and view are known to be non-null.
   */
  private DaggerAskComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A fresh Builder per call keeps each component's inputs separate.
   */
  public static AskComponent.Builder builder() {
    return new Builder();
  }

  /**
   * askModelProvider is assigned before the presenter factory is created because create reads the
   * field's value right then; creating the presenter factory first would give it null.
   */
  private void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Creation is deferred: DoubleCheck builds the model on its first get() and returns the cached
    // model afterwards.
    this.askModelProvider =
        DoubleCheck.provider(AskModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    // Always yields the view instance handed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Positional arguments in the order model, view, error handler, application, image loader,
    // AppManager wrapper, matching the factory's parameters.
    this.askPresenterProvider =
        DoubleCheck.provider(
            AskPresenter_Factory.create(
                (Provider) askModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));
  }

  /**
   * Repeated calls pass the same cached presenter to FragmentInjector.
   */
  @Override
  public void inject(AskFragment fragment) {
    injectAskFragment(fragment);
  }

  /**
   * The first call here runs the lazy providers, so a null from AppComponent shows up now as a
   * NullPointerException.
   */
  private AskFragment injectAskFragment(AskFragment instance) {
    FragmentInjector.injectPresenter(instance, askPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException right away; build throws IllegalStateException
   * for any setter never called, and a second setter call overwrites the first value.
   */
  private static final class Builder implements AskComponent.Builder {
    private QuestionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QuestionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AskComponent build() {
      // Checked before the view, so if neither input was set the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QuestionContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAskComponent(this);
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get(); a null result throws
   * NullPointerException with the message shown.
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
   * Forwards to AppComponent.gson() on each call with the same null check.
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
   * One Application wrapper serves both the model factory and the presenter factory.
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
   * Supplies AppComponent.appManager() as the presenter factory's final argument.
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
