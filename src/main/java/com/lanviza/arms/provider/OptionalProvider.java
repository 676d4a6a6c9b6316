/*
 * Exposes the ConfigModule's BaseModule.Optional, reached from get() through provideOptional and
 * then proxyProvideOptional.
 */
package com.lanviza.arms.provider;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class OptionalProvider implements Factory<BaseModule.Optional> {
    private final ConfigModule config;

    /**
     * The config is bound once here and read again on every get().
     */
    public OptionalProvider(ConfigModule config) {
        this.config = config;
    }

    @Nullable
    public static BaseModule.Optional provideOptional(ConfigModule config) {
        return proxyProvideOptional(config);
    }

    public static OptionalProvider create(ConfigModule config) {
        return new OptionalProvider(config);
    }

    @Nullable
    public static BaseModule.Optional proxyProvideOptional(ConfigModule config) {
        // The result is left unchecked, matching the @Nullable markings on every method here, so a
        // config without an Optional yields null to consumers.
        return config.provideOptional();
    }

    @Nullable
    public BaseModule.Optional provideOptional() {
        return provideOptional(this.config);
    }

    @Override
    @Nullable
    public BaseModule.Optional get() {
        return provideOptional();
    }
}
