/*
 * Returns the Retrofit.Builder produced by AppModule.provideRetrofitBuilder, which takes no
 * inputs. Because the factory has no state, create() always hands back the single static INSTANCE,
 * but get() still calls AppModule again each time.
 */
package com.lanviza.arms.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class RetrofitBuilderProvider implements Factory<Retrofit.Builder> {
    private static final RetrofitBuilderProvider INSTANCE = new RetrofitBuilderProvider();

    public static Retrofit.Builder provideInstance() {
        return proxyProvideRetrofitBuilder();
    }

    public static RetrofitBuilderProvider create() {
        return INSTANCE;
    }

    public static Retrofit.Builder proxyProvideRetrofitBuilder() {
        // Null from AppModule raises NullPointerException with this message.
        return Preconditions.checkNotNull(AppModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Retrofit.Builder provideRetrofitBuilder() {
        return provideInstance();
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder();
    }
}
