/*
 * Builds an OkHttpClient by resolving seven injected Providers and handing their values to
 * AppModule.provideClient. get() goes to the instance method, then to the Provider overload, which
 * calls get() on each provider once in argument order and passes the results to the value
 * overload. The value overload only requires the built client to be non-null. The inputs are not
 * checked here, so values such as the ClientFactory, the interceptor list or the GlobalHttpHandler
 * reach provideClient unchanged, even when they are null.
 */
package com.lanviza.arms.provider;

import android.app.Application;

import com.lanviza.arms.http.GlobalHttpHandler;

import java.util.List;
import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    /**
     * Each field is a Provider rather than a value, so dependencies are resolved at get() time,
     * not when the factory is constructed.
     */
    private final Provider<Application> application;
    private final Provider<AppModule.ClientFactory> clientModule;
    private final Provider<OkHttpClient.Builder> builder;
    private final Provider<Interceptor> interceptor;
    private final Provider<List<Interceptor>> interceptors;
    private final Provider<GlobalHttpHandler> httpHandler;
    private final Provider<ExecutorService> executorService;

    public OkHttpClientProvider(Provider<Application> application, Provider<AppModule.ClientFactory> clientModule, Provider<OkHttpClient.Builder> builder, Provider<Interceptor> interceptor, Provider<List<Interceptor>> interceptors, Provider<GlobalHttpHandler> httpHandler, Provider<ExecutorService> executorService) {
        this.application = application;
        this.clientModule = clientModule;
        this.builder = builder;
        this.interceptor = interceptor;
        this.interceptors = interceptors;
        this.httpHandler = httpHandler;
        this.executorService = executorService;
    }

    public static OkHttpClient provideOkHttpClient(Application application, AppModule.ClientFactory clientModule, OkHttpClient.Builder builder, Interceptor interceptor, List<Interceptor> interceptors, GlobalHttpHandler httpHandler, ExecutorService executorService) {
        // Throws NullPointerException with this message if provideClient returns null.
        return Preconditions.checkNotNull(AppModule.provideClient(application, clientModule, builder, interceptor, interceptors, httpHandler, executorService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OkHttpClient provideOkHttpClient(Provider<Application> application, Provider<AppModule.ClientFactory> clientModule, Provider<OkHttpClient.Builder> builder, Provider<Interceptor> interceptor, Provider<List<Interceptor>> interceptors, Provider<GlobalHttpHandler> httpHandler, Provider<ExecutorService> executorService) {
        // Every provider is queried on each call, so a fresh set of inputs is fetched each time
        // this runs, unless a provider itself caches.
        OkHttpClient okHttpClient = provideOkHttpClient(application.get(), clientModule.get(), builder.get(), interceptor.get(), interceptors.get(), httpHandler.get(), executorService.get());
        return okHttpClient;
    }

    public static OkHttpClientProvider create(Provider<Application> application, Provider<AppModule.ClientFactory> clientModule, Provider<OkHttpClient.Builder> builder, Provider<Interceptor> interceptor, Provider<List<Interceptor>> interceptors, Provider<GlobalHttpHandler> httpHandler, Provider<ExecutorService> executorService) {
        // This only stores the providers; no dependency is resolved until get().
        return new OkHttpClientProvider(application, clientModule, builder, interceptor, interceptors, httpHandler, executorService);
    }

    public OkHttpClient provideOkHttpClient() {
        return provideOkHttpClient(this.application, this.clientModule, this.builder, this.interceptor, this.interceptors, this.httpHandler, this.executorService);
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient();
    }
}
