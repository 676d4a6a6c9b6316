/*
 * Supplies the ResponseErrorListener from the ConfigModule. get() calls the instance method, then
 * the static provideResponseErrorListener, then proxyProvideResponseErrorListener. That last
 * method is where the config is read and the result checked; the other methods only forward.
 */
package com.lanviza.arms.provider;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class ResponseErrorListenerProvider implements Factory<ResponseErrorListener> {
    private final ConfigModule config;

    public ResponseErrorListenerProvider(ConfigModule config) {
        this.config = config;
    }

    public static ResponseErrorListener provideResponseErrorListener(ConfigModule config) {
        return proxyProvideResponseErrorListener(config);
    }

    public static ResponseErrorListenerProvider create(ConfigModule config) {
        return new ResponseErrorListenerProvider(config);
    }

    public static ResponseErrorListener proxyProvideResponseErrorListener(ConfigModule config) {
        // A config that returns no listener causes NullPointerException with this message, so null
        // is never returned from this factory.
        return Preconditions.checkNotNull(config.provideResponseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return provideResponseErrorListener(this.config);
    }

    @Override
    public ResponseErrorListener get() {
        return provideResponseErrorListener();
    }
}
