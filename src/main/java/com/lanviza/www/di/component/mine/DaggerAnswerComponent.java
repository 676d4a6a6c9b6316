/*
 * Wires an AnswerFragment to its presenter. The Builder gathers an AnswerContract.View and the
 * AppComponent; initialize builds providers from them; inject pulls the presenter and passes it,
 * with the fragment, to FragmentInjector. The nested providers each call one AppComponent method
 * per get() and reject null. Model and presenter are wrapped in DoubleCheck, so they are created
 * lazily on the first inject and then reused for the life of this component. A component can only
 * be created through Builder.build, which requires both inputs.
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
import com.lanviza.www.mvp.model.mine.AnswerModel;
import com.lanviza.www.mvp.model.mine.AnswerModelFactory;
import com.lanviza.www.mvp.presenter.mine.AnswerPresenter_Factory;
import com.lanviza.www.mvp.presenter.mine.AnswerPresenter;
import com.lanviza.www.mvp.ui.fragment.mine.AnswerFragment;
import com.lanviza.www.mvp.user.AnswerContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAnswerComponent implements AnswerComponent {
  private ManagerProvider managerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached model provider shared with the presenter factory, so the presenter works with the
   * single model this component creates.
   */
  private Provider<AnswerModel> answerModelProvider;

  private Provider<AnswerContract.View> viewProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private CacheProvider cacheProvider;

  /**
   * Lazily created, then cached: repeated inject calls on one component deliver the same
   * presenter.
   */
  private Provider<AnswerPresenter> answerPresenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing view or AppComponent.
   */
  private DaggerAnswerComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder each time; the concrete Builder class is private, so callers see only
   * the interface.
   */
  public static AnswerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must be assigned before the presenter factory is created, since create
   * captures the value of answerModelProvider at that moment; reordering would pass it null.
   */
  private void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // No model is built here; DoubleCheck waits for the first get() and then keeps the instance.
    this.answerModelProvider =
        DoubleCheck.provider(AnswerModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    // Every get() returns the same view object the builder received.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Argument order is positional: model, view, error handler, application, image loader,
    // AppManager wrapper; it must match the factory's parameter list.
    this.answerPresenterProvider =
        DoubleCheck.provider(
            AnswerPresenter_Factory.create(
                (Provider) answerModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));
  }

  /**
   * Calling this again with another fragment still hands over the one cached presenter.
   */
  @Override
  public void inject(AnswerFragment fragment) {
    injectAnswerFragment(fragment);
  }

  /**
   * Here the lazy providers first run, so failures from AppComponent returning null appear as
   * NullPointerException during injection.
   */
  private AnswerFragment injectAnswerFragment(AnswerFragment instance) {
    FragmentInjector.injectPresenter(instance, answerPresenterProvider.get());
    return instance;
  }

  /**
   * A null argument to a setter throws NullPointerException immediately; a setter never called
   * makes build throw IllegalStateException.
   */
  private static final class Builder implements AnswerComponent.Builder {
    private AnswerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AnswerContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AnswerComponent build() {
      // AppComponent is checked before the view, so with both missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AnswerContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnswerComponent(this);
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get() and throws NullPointerException with the
   * message below if it returns null.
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
   * Forwards to AppComponent.gson() each time; no caching happens in this wrapper.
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
   * The same wrapper feeds the Application to both the model factory and the presenter factory.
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

  /**
   * Supplies AppComponent.rxErrorHandler(), the third argument of the presenter factory.
   */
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
   * Supplies AppComponent.appManager(), the last argument of the presenter factory.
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
