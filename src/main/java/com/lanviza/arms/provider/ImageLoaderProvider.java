/*
 * Passes the ConfigModule's ImageLoader2 straight through: get() calls provideImageLoader, which
 * calls the static overload and then proxyProvideImageLoader. Because every step is @Nullable and
 * unchecked, a config that supplies no loader produces null for the consumer.
 */
package com.lanviza.arms.provider;

import android.support.annotation.Nullable;

import com.lanviza.arms.http.imageloader.ImageLoader2;

import dagger.internal.Factory;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class ImageLoaderProvider implements Factory<ImageLoader2> {
    private final ConfigModule config;

    public ImageLoaderProvider(ConfigModule config) {
        this.config = config;
    }

    @Nullable
    public static ImageLoader2 provideImageLoader(ConfigModule config) {
        return proxyProvideImageLoader(config);
    }

    public static ImageLoaderProvider create(ConfigModule config) {
        return new ImageLoaderProvider(config);
    }

    @Nullable
    public static ImageLoader2 proxyProvideImageLoader(ConfigModule config) {
        // Queried on every call; whether the same instance comes back depends solely on the
        // config.
        return config.provideImageLoader();
    }

    @Nullable
    public ImageLoader2 provideImageLoader() {
        return provideImageLoader(this.config);
    }

    @Override
    @Nullable
    public ImageLoader2 get() {
        return provideImageLoader();
    }
}
