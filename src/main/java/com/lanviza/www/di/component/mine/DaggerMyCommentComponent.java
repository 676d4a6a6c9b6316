/*
 * Builds the MyCommentModel and MyCommentPresenter from an AppComponent and a
 * MyCommentContract.View2. It then injects a MyCommentActivity with that presenter and with the
 * AppComponent's image loader. Builder requires both inputs before the constructor runs
 * initialize, which links thin providers over the AppComponent and wraps the model and presenter
 * in DoubleCheck. Nothing is built until the first inject. After that, every inject on this
 * component gets the same presenter, while the image loader is read from the AppComponent on each
 * call.
 */
package com.lanviza.www.di.component.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.model.mine.MyCommentModel;
import com.lanviza.www.mvp.model.mine.MyCommentModelFactory;
import com.lanviza.www.mvp.presenter.mine.MyCommentPresenter;
import com.lanviza.www.mvp.presenter.mine.MyCommentPresenterFactory;
import com.lanviza.www.mvp.ui.activity.mine.MyCommentActivity;
import com.lanviza.www.mvp.ui.activity.mine.MyCommentActivityMembersInjector;
import com.lanviza.www.mvp.user.MyCommentContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyCommentComponent implements MyCommentComponent {
  /**
   * Kept only so injectActivity can ask it for the image loader directly.
   */
  private AppComponent appComponent;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Caching provider: the first get creates the model from the AppManager2, Gson and Application
   * lookups, and later gets return it.
   */
  private Provider<MyCommentModel> modelProvider;

  /**
   * Returns, on every get, the same View2 instance given to Builder.module.
   */
  private Provider<MyCommentContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private CacheProvider cacheProvider;

  private Provider<MyCommentPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build after both inputs are checked.
   */
  private DaggerMyCommentComponent(Builder builder) {

    initialize(builder);
  }

  public static MyCommentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // No AppComponent accessor is called while wiring. A null service only fails, with
    // NullPointerException, when the first inject triggers the model or presenter build.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Needs the three lookup providers above already assigned, since the factory keeps the
    // references it receives.
    this.modelProvider =
        DoubleCheck.provider(
            MyCommentModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // The raw Provider cast skips the generic check on the model argument. It is the source of the
    // unchecked warning suppressed on this method.
    this.presenterProvider =
        DoubleCheck.provider(
            MyCommentPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));

    // Assigned here and read only in injectActivity, which needs it after construction.
    this.appComponent = builder.appComponent;
  }

  private MyCommentActivity injectActivity(MyCommentActivity instance) {
    // The presenter is injected first, then the image loader. The first call creates the presenter
    // and later calls reuse it.
    ActivityInjector.inject(instance, presenterProvider.get());
    // Goes to the AppComponent directly rather than through imageLoaderProvider, though both reach
    // imageLoader(). For example, two inject calls yield one presenter but two imageLoader()
    // calls, and a null from either throws NullPointerException.
    MyCommentActivityMembersInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(MyCommentActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters return this for chaining and may be called in any order. build fails unless both
   * were called.
   */
  private static final class Builder implements MyCommentComponent.Builder {
    private MyCommentContract.View2 module;

    private AppComponent appComponent;

    @Override
    public MyCommentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // For example, build after only appComponent(...) throws IllegalStateException whose message
      // is the canonical name of MyCommentContract.View2 followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(MyCommentContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCommentComponent(this);
    }

    @Override
    public Builder module(MyCommentContract.View2 module) {
      // Rejects null at once with NullPointerException instead of waiting for build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks appComponent.application() again. The provider caches nothing and turns a null
   * reply into NullPointerException with the message shown.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager2 get() {
      return Preconditions.checkNotNull(
          appComponent.appManager2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the presenter factory. injectActivity does not use it and calls imageLoader() itself.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the presenter appComponent.appManager(), an AppManager. The model's AppManager2 comes
   * from AppManagerProvider instead.
   */
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
