/*
 * Builds the app's shared Gson: a plain GsonBuilder, which the app's optional hook may adjust
 * before create() is called.
 */
package com.lanviza.arms.provider;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Provides the app-wide objects that are not part of the HTTP stack.
 */
public final class BaseModule {

    private BaseModule() {
    }

    /**
     * The app's Gson, adjusted by the optional configuration (ConfigModule.provideOptional()).
     */
    public static Gson provideGson(Application application, @Nullable Optional optional) {
        GsonBuilder builder = new GsonBuilder();
        // With no hook, the result is Gson's default configuration.
        if (optional != null) {
            optional.configGson(application, builder);
        }
        return builder.create();
    }

    /**
     * Optional adjustment of the app's Gson.
     */
    public interface Optional {
        void configGson(Context context, GsonBuilder builder);
    }
}
