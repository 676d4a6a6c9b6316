/*
 * Supplies the RequestInterceptor.Level chosen by the ConfigModule. get() passes through
 * provideLogLevel and its static overload to proxyProvideLogLevel, which is the single point that
 * reads the config.
 */
package com.lanviza.arms.provider;

import com.lanviza.arms.http.log.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class LogLevelProvider implements Factory<RequestInterceptor.Level> {
    private final ConfigModule config;

    public LogLevelProvider(ConfigModule config) {
        this.config = config;
    }

    public static RequestInterceptor.Level provideLogLevel(ConfigModule config) {
        return proxyProvideLogLevel(config);
    }

    public static LogLevelProvider create(ConfigModule config) {
        return new LogLevelProvider(config);
    }

    public static RequestInterceptor.Level proxyProvideLogLevel(ConfigModule config) {
        // A null level fails here with NullPointerException, so code downstream of this factory
        // never has to handle a missing level.
        return Preconditions.checkNotNull(config.provideLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RequestInterceptor.Level provideLogLevel() {
        return provideLogLevel(this.config);
    }

    @Override
    public RequestInterceptor.Level get() {
        return provideLogLevel();
    }
}
