/*
 * Delivers the ConfigModule's interceptor list through the chain from get() to
 * proxyProvideInterceptors. The list may be null, since no check is made and each method is
 * @Nullable. When it is non-null, the same object the config returns is handed on.
 */
package com.lanviza.arms.provider;

import android.support.annotation.Nullable;

import java.util.List;

import okhttp3.Interceptor;

import dagger.internal.Factory;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class InterceptorListProvider implements Factory<List<Interceptor>> {
    private final ConfigModule config;

    public InterceptorListProvider(ConfigModule config) {
        this.config = config;
    }

    @Nullable
    public static List<Interceptor> provideInterceptors(ConfigModule config) {
        return proxyProvideInterceptors(config);
    }

    public static InterceptorListProvider create(ConfigModule config) {
        return new InterceptorListProvider(config);
    }

    @Nullable
    public static List<Interceptor> proxyProvideInterceptors(ConfigModule config) {
        // This class passes the list object itself along rather than copying it, and does not
        // check it for null.
        return config.provideInterceptors();
    }

    @Nullable
    public List<Interceptor> provideInterceptors() {
        return provideInterceptors(this.config);
    }

    @Override
    @Nullable
    public List<Interceptor> get() {
        return provideInterceptors();
    }
}
