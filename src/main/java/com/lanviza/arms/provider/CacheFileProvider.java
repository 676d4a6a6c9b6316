/*
 * Produces the cache File by asking the ConfigModule for it, using the Application taken from an
 * injected Provider. get() delegates through the two static overloads, reading the Application
 * provider on each call and rejecting a null result. The ConfigModule is held directly, not
 * through a Provider, so it is fixed at construction while the Application is resolved late.
 */
package com.lanviza.arms.provider;

import android.app.Application;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class CacheFileProvider implements Factory<File> {
    private final ConfigModule config;
    private final Provider<Application> application;

    public CacheFileProvider(ConfigModule config, Provider<Application> application) {
        this.config = config;
        this.application = application;
    }

    public static File provideCacheFile(ConfigModule config, Application application) {
        // A null File from the config triggers NullPointerException with this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(config.provideCacheFile(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static File provideCacheFile(ConfigModule config, Provider<Application> application) {
        File cacheFile = provideCacheFile(config, application.get());
        return cacheFile;
    }

    public static CacheFileProvider create(ConfigModule config, Provider<Application> application) {
        return new CacheFileProvider(config, application);
    }

    public File provideCacheFile() {
        return provideCacheFile(this.config, this.application);
    }

    @Override
    public File get() {
        return provideCacheFile();
    }
}
