/*
 * Returns whatever GlobalHttpHandler the ConfigModule provides, reaching it through
 * provideGlobalHttpHandler and then proxyProvideGlobalHttpHandler. No null check is applied
 * anywhere on this path, and the @Nullable markings show that a missing handler is an accepted
 * outcome that consumers must handle.
 */
package com.lanviza.arms.provider;

import android.support.annotation.Nullable;

import com.lanviza.arms.http.GlobalHttpHandler;

import dagger.internal.Factory;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class GlobalHttpHandlerProvider implements Factory<GlobalHttpHandler> {
    private final ConfigModule config;

    public GlobalHttpHandlerProvider(ConfigModule config) {
        this.config = config;
    }

    @Nullable
    public static GlobalHttpHandler provideGlobalHttpHandler(ConfigModule config) {
        return proxyProvideGlobalHttpHandler(config);
    }

    public static GlobalHttpHandlerProvider create(ConfigModule config) {
        return new GlobalHttpHandlerProvider(config);
    }

    @Nullable
    public static GlobalHttpHandler proxyProvideGlobalHttpHandler(ConfigModule config) {
        // Called afresh on each get(); the result is neither checked nor stored.
        return config.provideGlobalHttpHandler();
    }

    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return provideGlobalHttpHandler(this.config);
    }

    @Override
    @Nullable
    public GlobalHttpHandler get() {
        return provideGlobalHttpHandler();
    }
}
