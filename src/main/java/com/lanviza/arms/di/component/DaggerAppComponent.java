/*
 * Builds the app-wide object graph from an Application and a provider ConfigModule and hands its
 * members out through the AppComponent accessors. initialize wires each object as a Provider whose
 * inputs are other providers, so nothing is created until an accessor or a dependent object first
 * asks. The DoubleCheck wrappers then keep that first instance. Data flows from the config into
 * Gson and the request logger, then into the OkHttpClient, then Retrofit, then the
 * RepositoryManager. The error handler, image loader and extras map stand alone. The Builder is
 * the only way in, and both of its inputs must be set.
 */
package com.lanviza.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.http.log.Logger;
import com.lanviza.arms.http.log.RequestInterceptor;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.provider.AppModule;
import com.lanviza.arms.provider.BaseModule;
import com.lanviza.arms.provider.ConfigModule;
import com.lanviza.arms.provider.ExecutorServiceProvider;
import com.lanviza.arms.provider.GlobalHttpHandlerProvider;
import com.lanviza.arms.provider.HttpUrlProvider;
import com.lanviza.arms.provider.ImageLoaderProvider;
import com.lanviza.arms.provider.InterceptorListProvider;
import com.lanviza.arms.provider.LogLevelProvider;
import com.lanviza.arms.provider.LoggerProvider;
import com.lanviza.arms.provider.OkHttpClientProvider;
import com.lanviza.arms.provider.OptionalProvider;
import com.lanviza.arms.provider.ConfigurationProvider;
import com.lanviza.arms.provider.ResponseErrorListenerProvider;
import com.lanviza.arms.provider.RetrofitBuilderProvider;
import com.lanviza.arms.provider.RetrofitProvider;

import java.util.HashMap;
import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Hand-written app component: joins the provider factories of com.lanviza.arms.provider. Every
 * app-wide object is a lazy singleton of this component (built on first use, then reused).
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field is assigned once in initialize and read by the accessors; the fields hold
   * providers, not objects, so reading one builds nothing until get() is called.
   */
  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader2> imageLoaderProvider;

  private Provider<Map<String, Object>> extrasProvider;

  /**
   * Private, so build() is the only caller, and it runs only after both inputs are checked.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps the already-built Application as a provider so it can feed the other factories like
    // any other dependency.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Fields are assigned in dependency order: Gson and the OkHttpClient must exist before the
    // Retrofit provider takes them, and Retrofit before the repository manager; moving a line
    // below its user would hand that user a null provider.
    this.gsonProvider = DoubleCheck.provider(new GsonProvider(applicationProvider, OptionalProvider.create(builder.configModule)));
    // The request logger gets its level and printer from the config.
    Provider<Interceptor> requestInterceptorProvider = DoubleCheck.provider(new RequestInterceptorProvider(
            LogLevelProvider.create(builder.configModule), LoggerProvider.create(builder.configModule)));
    // The client factory gets a fresh-builder source, the one cached request logger, the config's
    // interceptors and global HTTP handler, and a single shared executor; the outer DoubleCheck
    // makes the client itself one instance.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider.create(
            applicationProvider,
            ConfigurationProvider.create(builder.configModule),
            new ClientBuilderProvider(),
            requestInterceptorProvider,
            InterceptorListProvider.create(builder.configModule),
            GlobalHttpHandlerProvider.create(builder.configModule),
            DoubleCheck.provider(ExecutorServiceProvider.create(builder.configModule))));
    // No RetrofitFactory is configured anywhere: the provider hands out null, which
    // AppModule.provideRetrofit skips.
    this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(
            applicationProvider,
            new NullProvider<AppModule.RetrofitFactory>(),
            RetrofitBuilderProvider.create(),
            okHttpClientProvider,
            HttpUrlProvider.create(builder.configModule),
            gsonProvider));
    // Passes the Retrofit provider itself, so building the repository manager does not build
    // Retrofit.
    this.repositoryManagerProvider = DoubleCheck.provider(new RepositoryManagerProvider(retrofitProvider));
    this.rxErrorHandlerProvider = DoubleCheck.provider(new RxErrorHandlerProvider(
            applicationProvider, ResponseErrorListenerProvider.create(builder.configModule)));
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderProvider.create(builder.configModule));
    // One map for the component's lifetime: every extras() call returns this same HashMap, so an
    // entry put by one caller is seen by all.
    this.extrasProvider = DoubleCheck.provider(new ExtrasProvider());
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public Application getApplication() {
    return application();
  }

  /**
   * Not part of this graph: returns the process-wide AppManager singleton, which this component
   * never calls init on.
   */
  @Override
  public AppManager appManager() {
    return AppManager.getInstance();
  }

  @Override
  public AppManager getAppManager() {
    return appManager();
  }

  /**
   * Compiles because RepositoryManager is an AppManager2.
   */
  @Override
  public AppManager2 appManager2() {
    return repositoryManagerProvider.get();
  }

  @Override
  public RepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public RepositoryManager getRepositoryManager() {
    return repositoryManager();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  @Override
  public RxErrorHandler getRxErrorHandler() {
    return rxErrorHandler();
  }

  @Override
  public ImageLoader2 imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public ImageLoader2 getImageLoader() {
    return imageLoader();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public Gson getGson() {
    return gson();
  }

  @Override
  public Map<String, Object> extras() {
    return extrasProvider.get();
  }

  /**
   * Setters reject null at once, since Preconditions.checkNotNull throws NullPointerException;
   * calling a setter twice keeps the last value.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private ConfigModule configModule;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Example: builder().application(app).build() throws IllegalStateException with
     * "com.lanviza.arms.provider.ConfigModule must be set".
     */
    @Override
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Adapts BaseModule.provideGson to a Provider; a null result fails with NullPointerException
   * carrying the message below instead of entering the graph, and DoubleCheck calls get() again
   * only until one call succeeds.
   */
  private static final class GsonProvider implements Provider<Gson> {
    private final Provider<Application> application;

    private final Provider<BaseModule.Optional> optional;

    GsonProvider(Provider<Application> application, Provider<BaseModule.Optional> optional) {
      this.application = application;
      this.optional = optional;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(BaseModule.provideGson(application.get(), optional.get()),
              "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /**
   * Creates a new RequestInterceptor on each get(); the DoubleCheck in initialize keeps the first,
   * so the client has one logger whose Level and Logger are read from the config at that moment.
   */
  private static final class RequestInterceptorProvider implements Provider<Interceptor> {
    private final Provider<RequestInterceptor.Level> level;

    private final Provider<Logger> logger;

    RequestInterceptorProvider(Provider<RequestInterceptor.Level> level, Provider<Logger> logger) {
      this.level = level;
      this.logger = logger;
    }

    @Override
    public Interceptor get() {
      return new RequestInterceptor(level.get(), logger.get());
    }
  }

  /**
   * Returns a new OkHttpClient.Builder on each get(), so no builder state is shared between calls.
   */
  private static final class ClientBuilderProvider implements Provider<OkHttpClient.Builder> {
    @Override
    public OkHttpClient.Builder get() {
      return new OkHttpClient.Builder();
    }
  }

  /**
   * Generic, so one class can fill any slot whose dependency is absent.
   */
  private static final class NullProvider<T> implements Provider<T> {
    @Override
    public T get() {
      return null;
    }
  }

  private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
    private final Provider<Retrofit> retrofit;

    RepositoryManagerProvider(Provider<Retrofit> retrofit) {
      this.retrofit = retrofit;
    }

    @Override
    public RepositoryManager get() {
      return new RepositoryManager(retrofit);
    }
  }

  /**
   * Builds the error handler around the Application and the config's ResponseErrorListener; both
   * providers are read only when the handler is first requested.
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final Provider<Application> application;

    private final Provider<ResponseErrorListener> listener;

    RxErrorHandlerProvider(Provider<Application> application, Provider<ResponseErrorListener> listener) {
      this.application = application;
      this.listener = listener;
    }

    @Override
    public RxErrorHandler get() {
      return RxErrorHandler.builder().with(application.get()).responseErrorListener(listener.get()).build();
    }
  }

  /**
   * Starts empty; the map gains entries only through callers of extras().
   */
  private static final class ExtrasProvider implements Provider<Map<String, Object>> {
    @Override
    public Map<String, Object> get() {
      return new HashMap<>();
    }
  }
}
