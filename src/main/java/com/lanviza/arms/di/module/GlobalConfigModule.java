/*
 * Collects the network options an app sets (base URL, extra interceptors, global HTTP hook, error
 * listener and log level) and packs them into a provider ConfigModule. Only builder() creates a
 * Builder, whose setters can be called in any order. build() may be called more than once, each
 * time making a new module from the current values.
 */
package com.lanviza.arms.di.module;

import com.lanviza.arms.http.GlobalHttpHandler;
import com.lanviza.arms.http.log.RequestInterceptor;
import com.lanviza.arms.provider.ConfigModule;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * Entry point of the framework's options: each integration.ConfigModule fills the Builder in
 * applyOptions, and the Builder makes the module (provider.ConfigModule) the app component is
 * built from.
 */
public final class GlobalConfigModule {

    private GlobalConfigModule() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private List<Interceptor> interceptors;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private RequestInterceptor.Level printHttpLogLevel;

        private Builder() {
        }

        /**
         * Base URL of the app's API (must end with '/').
         */
        public Builder baseurl(String baseUrl) {
            // Null or empty fails with NullPointerException; any other string goes to
            // HttpUrl.parse, which returns null for text it cannot parse, so a malformed URL
            // leaves baseUrl null without an error here.
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.baseUrl = HttpUrl.parse(baseUrl);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // The list is created on the first call, so with no interceptor added build() passes
            // null rather than an empty list; interceptors keep the order they were added in, and
            // adding one twice adds it twice.
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            return this;
        }

        /**
         * This setter and the two below keep only the last value given; null is accepted and
         * clears the option.
         */
        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public ConfigModule build() {
            // No option is checked here: anything never set reaches the ConfigModule as null, so a
            // missing base URL is not caught at this point.
            return new ConfigModule(baseUrl, interceptors, globalHttpHandler, responseErrorListener, printHttpLogLevel);
        }
    }
}
