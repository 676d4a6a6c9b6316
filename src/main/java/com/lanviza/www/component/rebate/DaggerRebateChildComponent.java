/*
 * Builds the dependencies for a RebateChildFragment from an AppComponent and a
 * PlaceholderContract.PlaceholderView. The Builder must receive both before build() succeeds.
 * initialize() then links adapter providers, which read shared objects from the AppComponent, into
 * a cached RebateChildModel provider and a cached RebateChildPresenter provider. inject() passes
 * that single presenter, together with the fragment, to FragmentInjector. The component holds no
 * other state, and its providers are set once, inside the constructor.
 */
package com.lanviza.www.component.rebate;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.PlaceholderContract;
import com.lanviza.www.mvp.model.rebate.RebateChildModel;
import com.lanviza.www.mvp.model.rebate.RebateChildModelFactory;
import com.lanviza.www.mvp.presenter.rebate.RebateChildPresenter;
import com.lanviza.www.mvp.presenter.rebate.RebateChildPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.rebate.RebateChildFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRebateChildComponent implements RebateChildComponent {
  /**
   * Per-component cache of the model: one RebateChildModel at most, however many fragments are
   * injected.
   */
  private Provider<RebateChildModel> rebateChildModel;

  private Provider<PlaceholderContract.PlaceholderView> contractView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ManagerProvider managerProvider;

  /**
   * Per-component cache of the presenter; its factory is given the model provider above, not a
   * model object.
   */
  private Provider<RebateChildPresenter> rebateChildPresenter;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Reachable only through Builder.build(), which has already verified that both component and
   * view are non-null.
   */
  private DaggerRebateChildComponent(Builder builder) {
    initialize(builder);
  }

  public static RebateChildComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The adapters used by RebateChildModelFactory are created first, and everything
   * RebateChildPresenterFactory needs exists before its create() call. Reversing the two blocks
   * would pass null providers into the factories.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.component);
    this.gsonProvider = new GsonProvider(builder.component);
    this.applicationProvider = new ApplicationProvider(builder.component);
    this.rebateChildModel =
        DoubleCheck.provider(RebateChildModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped as a provider that returns the same object on every get(), so the
    // presenter sees exactly the view given to the builder.
    this.contractView = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.component);
    this.managerProvider = new ManagerProvider(builder.component);
    this.rebateChildPresenter =
        DoubleCheck.provider(
            RebateChildPresenterFactory.create(
                (Provider) rebateChildModel,
                contractView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                managerProvider));
  }

  /**
   * Calling rebateChildPresenter.get() triggers creation on the first injection; the component
   * builds nothing before that.
   */
  private RebateChildFragment injectFragment(RebateChildFragment instance) {
    FragmentInjector.inject(instance, rebateChildPresenter.get());
    return instance;
  }

  @Override
  public void inject(RebateChildFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Mutable holder used once per component. Both setters return this for chaining, and build()
   * validates the result.
   */
  private static final class Builder implements RebateChildComponent.Builder {
    private AppComponent component;

    private PlaceholderContract.PlaceholderView view;

    @Override
    public Builder setComponent(AppComponent builder) {
      this.component = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setView(PlaceholderContract.PlaceholderView builder) {
      // A null view fails here with NullPointerException, which is distinct from the
      // IllegalStateException that build() throws for a view that was never set.
      this.view = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public RebateChildComponent build() {
      // The component is checked before the view, so when both are missing the message names
      // AppComponent.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            PlaceholderContract.PlaceholderView.class.getCanonicalName() + " must be set");
      }

      return new DaggerRebateChildComponent(this);
    }
  }

  /**
   * Each get() calls into the AppComponent again. Nothing is cached here, and a null return
   * becomes a NullPointerException carrying the message below.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          component.getRxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same provider object is passed to both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          component.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager to the presenter factory only.
   */
  private static class ManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    ManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          component.getAppManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<AppManager2> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          component.getRepositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory; each request delegates to the AppComponent.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.getGson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
