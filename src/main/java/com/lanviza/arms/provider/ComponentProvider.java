/*
 * Obtains the AppComponent from a ConfigModule, feeding it the Application read from an injected
 * Provider. get() runs through the no-argument instance method and then the Provider and
 * Application static overloads, so every call asks the config again. This class keeps no result
 * between calls, so whether one component is shared depends entirely on what wraps this factory.
 */
package com.lanviza.arms.provider;

import android.app.Application;

import com.lanviza.arms.di.component.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class ComponentProvider implements Factory<AppComponent> {
    private final ConfigModule config;
    private final Provider<Application> application;

    public ComponentProvider(ConfigModule config, Provider<Application> application) {
        this.config = config;
        this.application = application;
    }

    public static AppComponent provideComponent(ConfigModule config, Application application) {
        // Null from provideAppComponent fails with NullPointerException carrying this message
        // instead of being returned.
        return Preconditions.checkNotNull(config.provideAppComponent(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppComponent provideComponent(ConfigModule config, Provider<Application> application) {
        AppComponent appComponent = provideComponent(config, application.get());
        return appComponent;
    }

    public static ComponentProvider create(ConfigModule config, Provider<Application> application) {
        return new ComponentProvider(config, application);
    }

    public AppComponent provideComponent() {
        return provideComponent(this.config, this.application);
    }

    @Override
    public AppComponent get() {
        return provideComponent();
    }
}
