/*
 * Returns the Logger configured in the ConfigModule, routing get() through provideLogger to
 * proxyProvideLogger.
 */
package com.lanviza.arms.provider;

import com.lanviza.arms.http.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class LoggerProvider implements Factory<Logger> {
    private final ConfigModule config;

    public LoggerProvider(ConfigModule config) {
        this.config = config;
    }

    public static Logger provideLogger(ConfigModule config) {
        return proxyProvideLogger(config);
    }

    public static LoggerProvider create(ConfigModule config) {
        return new LoggerProvider(config);
    }

    public static Logger proxyProvideLogger(ConfigModule config) {
        // Only this step reads the config. A null Logger makes checkNotNull throw
        // NullPointerException with the message shown, so consumers always get a logger.
        return Preconditions.checkNotNull(config.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Logger provideLogger() {
        return provideLogger(this.config);
    }

    @Override
    public Logger get() {
        return provideLogger();
    }
}
