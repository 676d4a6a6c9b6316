/*
 * Supplies the ExecutorService configured in the ConfigModule. get() calls the instance method,
 * which calls the static provideExecutorService, which in turn calls proxyProvideExecutorService.
 * Only that last step touches the config and performs the null check, so it is the single place
 * where both entry paths converge.
 */
package com.lanviza.arms.provider;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class ExecutorServiceProvider implements Factory<ExecutorService> {
    private final ConfigModule config;

    public ExecutorServiceProvider(ConfigModule config) {
        this.config = config;
    }

    public static ExecutorService provideExecutorService(ConfigModule config) {
        return proxyProvideExecutorService(config);
    }

    public static ExecutorServiceProvider create(ConfigModule config) {
        return new ExecutorServiceProvider(config);
    }

    public static ExecutorService proxyProvideExecutorService(ConfigModule config) {
        // Throws NullPointerException with this message if the config yields no executor.
        return Preconditions.checkNotNull(config.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ExecutorService provideExecutorService() {
        return provideExecutorService(this.config);
    }

    @Override
    public ExecutorService get() {
        return provideExecutorService();
    }
}
