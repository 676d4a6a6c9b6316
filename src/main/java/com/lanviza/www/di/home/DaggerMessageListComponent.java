/*
 * Builds the object graph for MessageListFragment. A Builder takes an AppComponent and a
 * SystemMessageListContract.SystemMessageListView, build() refuses to run unless both are set, and
 * the private constructor wires the providers. Nested providers pull shared objects such as Gson,
 * Application, AppManager2, RxErrorHandler, ImageLoader2 and AppManager out of the AppComponent.
 * MessageListModel_Factory and MessageListPresenterFactory sit behind DoubleCheck, so each
 * component yields exactly one model and one presenter. Each inject call passes that presenter to
 * the fragment via FragmentInjector.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.contract.feature.SystemMessageListContract;
import com.lanviza.www.mvp.model.home.MessageListModel;
import com.lanviza.www.mvp.model.home.MessageListModel_Factory;
import com.lanviza.www.mvp.presenter.home.MessageListPresenter;
import com.lanviza.www.mvp.presenter.home.MessageListPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.MessageListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings are suppressed because the model provider is cast to a raw Provider before it
 * reaches the presenter factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerMessageListComponent implements MessageListComponent {
private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  /**
   * Cached through DoubleCheck, so the presenter factory is handed the same MessageListModel
   * whenever this component resolves it.
   */
  private Provider<MessageListModel> messageListModelProvider;
  private Provider<MessageListPresenter> presenterProvider;
  /**
   * Wraps the SystemMessageListView supplied as messageListRepository; InstanceFactory gives back
   * that same object every time.
   */
  private Provider<SystemMessageListContract.SystemMessageListView> repositoryProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private CacheProvider cacheProvider;
  private DaggerMessageListComponent(Builder builder) {
    initialize(builder);
  }
  /**
   * A new Builder per call; components built from separate builders do not share their model or
   * presenter.
   */
  public static MessageListComponent.Builder builder() {
    return new Builder();
  }
  /**
   * The order matters: the model factory needs the app manager, Gson and application providers
   * first, and the presenter factory needs the model provider plus the remaining four.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapping in DoubleCheck creates the model lazily on the first get() and keeps it for this
    // component's lifetime.
    this.messageListModelProvider = DoubleCheck.provider(MessageListModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = InstanceFactory.create(builder.messageListRepository);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Only providers are created here; the presenter itself is first built when injectFragment
    // calls get().
    this.presenterProvider = DoubleCheck.provider(MessageListPresenterFactory.create((Provider) messageListModelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }
  /**
   * The same cached presenter goes to every fragment injected through this component, and the
   * fragment is returned unchanged for chaining.
   */
  private MessageListFragment injectFragment(MessageListFragment instance) {
    FragmentInjector.injectMembers(instance, presenterProvider.get());
    return instance;
  }
  /**
   * Calling this on two fragments with one component gives them a shared presenter.
   */
  @Override
  public void inject(MessageListFragment fragment) {
    injectFragment(fragment);
  }
  /**
   * Null arguments fail in the setters with NullPointerException; a setter that was skipped fails
   * later in build() with IllegalStateException.
   */
  private static final class Builder implements MessageListComponent.Builder {
    private AppComponent appComponent;
    private SystemMessageListContract.SystemMessageListView messageListRepository;
    @Override
    public MessageListComponent build() {
      if(appComponent == null) {
      throw new IllegalStateException("" + AppComponent.class.getCanonicalName() + " must be set");
      }
      // Example: setting only appComponent and calling build() reaches this check and throws,
      // naming the SystemMessageListView type as missing.
      if(messageListRepository == null) {
      throw new IllegalStateException("" + SystemMessageListContract.SystemMessageListView.class.getCanonicalName() + " must be set");
    }
      return new DaggerMessageListComponent(this);
    }
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    @Override
    public Builder messageListRepository(SystemMessageListContract.SystemMessageListView messageListRepository) {
      this.messageListRepository = Preconditions.checkNotNull(messageListRepository);
      return this;
    }
  }
/**
 * Fetches appComponent.gson() on every get() instead of storing it, and turns a null result into
 * NullPointerException with the stated message.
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
/**
 * Its Application goes both to the model factory and to the presenter factory.
 */
private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;
    ApplicationProvider (AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
private static class AppManagerProvider implements Provider<AppManager2> {
    private final AppComponent appComponent;
    AppManagerProvider (AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override public AppManager2 get() {
      return Preconditions.checkNotNull(appComponent.appManager2(), "Cannot return null from a non-@Nullable component method");
    }
  }
/**
 * Supplies appComponent.rxErrorHandler() to the presenter factory; the model factory does not take
 * it.
 */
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
 * Returns appComponent.appManager(), passed to the presenter factory as its final argument.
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
