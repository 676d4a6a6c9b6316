/*
 * Yields the base HttpUrl from the ConfigModule, routing get() through provideHttpUrl to
 * proxyProvideHttpUrl, which is where the config is queried.
 */
package com.lanviza.arms.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class HttpUrlProvider implements Factory<HttpUrl> {
    private final ConfigModule config;

    public HttpUrlProvider(ConfigModule config) {
        this.config = config;
    }

    public static HttpUrl provideHttpUrl(ConfigModule config) {
        return proxyProvideHttpUrl(config);
    }

    public static HttpUrlProvider create(ConfigModule config) {
        return new HttpUrlProvider(config);
    }

    public static HttpUrl proxyProvideHttpUrl(ConfigModule config) {
        // A null base URL is rejected here with NullPointerException, so consumers of this factory
        // can rely on receiving a non-null HttpUrl.
        return Preconditions.checkNotNull(config.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public HttpUrl provideHttpUrl() {
        return provideHttpUrl(this.config);
    }

    @Override
    public HttpUrl get() {
        return provideHttpUrl();
    }
}
