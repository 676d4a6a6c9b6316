/*
 * Creates an RxCache by pulling the Application, the RxCacheFactory, a cache directory File and a
 * Gson from injected Providers and passing them to AppModule.provideRxCache. get() reaches the
 * static Provider overload, which reads each provider once in argument order. It then calls the
 * value overload, which requires the result to be non-null. The directory is fetched through a
 * Provider<File>, the same kind of dependency that CacheDirProvider supplies.
 */
package com.lanviza.arms.provider;

import android.app.Application;

import com.google.gson.Gson;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class RxCacheProvider implements Factory<io.rx_cache2.internal.RxCache> {
    private final Provider<Application> application;
    private final Provider<AppModule.RxCacheFactory> cacheModule;
    /**
     * Read only inside provideRxCache, so the directory is resolved lazily, each time a cache is
     * built.
     */
    private final Provider<File> cacheDirectory;
    private final Provider<Gson> gson;

    public RxCacheProvider(Provider<Application> application, Provider<AppModule.RxCacheFactory> cacheModule, Provider<File> cacheDirectory, Provider<Gson> gson) {
        this.application = application;
        this.cacheModule = cacheModule;
        this.cacheDirectory = cacheDirectory;
        this.gson = gson;
    }

    public static io.rx_cache2.internal.RxCache provideRxCache(Application application, AppModule.RxCacheFactory cacheModule, File cacheDirectory, Gson gson) {
        // Throws NullPointerException with this message if provideRxCache returns null; the inputs
        // pass through unchecked.
        return Preconditions.checkNotNull(AppModule.provideRxCache(application, cacheModule, cacheDirectory, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static io.rx_cache2.internal.RxCache provideRxCache(Provider<Application> application, Provider<AppModule.RxCacheFactory> cacheModule, Provider<File> cacheDirectory, Provider<Gson> gson) {
        io.rx_cache2.internal.RxCache cache = provideRxCache(application.get(), cacheModule.get(), cacheDirectory.get(), gson.get());
        return cache;
    }

    public static RxCacheProvider create(Provider<Application> application, Provider<AppModule.RxCacheFactory> cacheModule, Provider<File> cacheDirectory, Provider<Gson> gson) {
        return new RxCacheProvider(application, cacheModule, cacheDirectory, gson);
    }

    public io.rx_cache2.internal.RxCache provideRxCache() {
        return provideRxCache(this.application, this.cacheModule, this.cacheDirectory, this.gson);
    }

    @Override
    public io.rx_cache2.internal.RxCache get() {
        return provideRxCache();
    }
}
