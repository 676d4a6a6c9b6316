/*
 * Assembles what a CommentDetailActivity needs. A Builder collects the app-wide AppComponent and
 * the screen's view, the private constructor turns them into a chain of providers, and inject
 * hands the activity a presenter and an image loader. App-wide objects are read from AppComponent
 * lazily, through small provider classes that call it on every get. The model and the presenter
 * are wrapped in DoubleCheck, so one component instance creates at most one of each. A component
 * exists only after build has checked both inputs, so inject never sees a missing one.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.contract.feature.CommentDetailContract;
import com.lanviza.www.mvp.model.home.CommentDetailModel;
import com.lanviza.www.mvp.model.home.CommentDetailModelFactory;
import com.lanviza.www.mvp.presenter.home.CommentDetailPresenter;
import com.lanviza.www.mvp.presenter.home.CommentDetailPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.CommentDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.CommentDetailActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommentDetailComponent implements CommentDetailComponent {
  /**
   * Kept after initialize because injectCommentDetailActivity reads the image loader straight from
   * AppComponent on each inject, not through imageLoaderProvider.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized: the first get builds the model, and every later get on this component returns that
   * same object.
   */
  private Provider<CommentDetailModel> commentDetailModelProvider;

  /**
   * Always returns the very view handed to the Builder; nothing new is constructed.
   */
  private Provider<CommentDetailContract.CommentDetailView> commentDetailViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized like the model, so two inject calls on one component give both activities the same
   * presenter.
   */
  private Provider<CommentDetailPresenter> commentDetailPresenterProvider;

  private DaggerCommentDetailComponent(Builder builder) {
    initialize(builder);

  }

  public static CommentDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, since each factory takes the providers it needs as
   * arguments: the three model inputs, then the model, then the view and the other presenter
   * inputs, then the presenter. The provider classes made here only store the AppComponent; they
   * call it when their get runs.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.commentDetailModelProvider = DoubleCheck
        .provider(CommentDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.commentDetailViewProvider = InstanceFactory
        .create(builder.commentDetailView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is passed to both the model factory and the presenter factory, so both
    // read the same AppComponent.application() source.
    this.commentDetailPresenterProvider = DoubleCheck
        .provider(
            CommentDetailPresenterFactory
                .create(
                    (Provider) commentDetailModelProvider,
                    commentDetailViewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CommentDetailActivity activity) {
    injectCommentDetailActivity(activity);
  }

  /**
   * Sets the presenter first, then the image loader, and returns the instance it was given. On the
   * first call the presenter is built; later calls reuse it. A null image loader from AppComponent
   * ends in a NullPointerException carrying the message below, before the activity receives it.
   */
  private CommentDetailActivity injectCommentDetailActivity(CommentDetailActivity instance) {
    ActivityInjector.injectPresenter(
        instance, commentDetailPresenterProvider.get());
    CommentDetailActivityMembersInjector.injectImageLoader(
        instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gathers the two required inputs. A null argument fails at once in the setter, and a value that
   * was never set fails in build.
   */
  private static final class Builder implements CommentDetailComponent.Builder {
    private AppComponent appComponent;

    private CommentDetailContract.CommentDetailView commentDetailView;

    @Override
    public CommentDetailComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public CommentDetailComponent.Builder commentDetailView(CommentDetailContract.CommentDetailView view) {
      return setCommentDetailView(view);
    }

    @Override
    public CommentDetailComponent build() {
      // AppComponent is checked first, so with neither input set the IllegalStateException names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (commentDetailView == null) {
        throw new IllegalStateException(CommentDetailContract.CommentDetailView.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentDetailComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException for null, so build's null tests
      // catch only a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setCommentDetailView(CommentDetailContract.CommentDetailView view) {
      this.commentDetailView = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Forwards each get to appComponent.repositoryManager() with no caching, so every call asks
   * AppComponent again.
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

  /**
   * Supplies AppComponent's Gson to the model factory.
   */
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

  /**
   * Each get returns appComponent.application(), failing with NullPointerException if that is
   * null.
   */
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

  /**
   * Used only by the presenter factory; inject takes its image loader from appComponent directly
   * instead.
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
