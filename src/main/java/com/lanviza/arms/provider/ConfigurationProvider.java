/*
 * Hands out the ClientFactory that the ConfigModule returns, passing from get() through
 * provideConfiguration into proxyProvideConfiguration on each call. It adds no null check, and
 * every method on the path is marked @Nullable, so a null ClientFactory reaches the consumer
 * unchanged.
 */
package com.lanviza.arms.provider;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class ConfigurationProvider implements Factory<AppModule.ClientFactory> {
    private final ConfigModule config;

    public ConfigurationProvider(ConfigModule config) {
        this.config = config;
    }

    @Nullable
    public static AppModule.ClientFactory provideConfiguration(ConfigModule config) {
        return proxyProvideConfiguration(config);
    }

    public static ConfigurationProvider create(ConfigModule config) {
        return new ConfigurationProvider(config);
    }

    @Nullable
    public static AppModule.ClientFactory proxyProvideConfiguration(ConfigModule config) {
        // There is no Preconditions wrapper here, because the @Nullable contract allows the config
        // to return null.
        return config.provideClientFactory();
    }

    @Nullable
    public AppModule.ClientFactory provideConfiguration() {
        return provideConfiguration(this.config);
    }

    @Override
    @Nullable
    public AppModule.ClientFactory get() {
        return provideConfiguration();
    }
}
