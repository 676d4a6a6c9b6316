/*
 * Puts together the app's HTTP stack from options prepared elsewhere. The client is built first,
 * then Retrofit is built on that client with the given base URL and Gson. In each builder the
 * framework's own settings go in first and the app's optional factory runs last, so the factory
 * sees them and can change them. The RxCache directory is made under the given cache directory,
 * but an RxCache only exists when the app supplies a factory.
 */
package com.lanviza.arms.provider;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.lanviza.arms.http.GlobalHttpHandler;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's HTTP stack: OkHttpClient, Retrofit (Gson converter, RxJava2 call adapter) and
 * the cache directory.
 */
public final class AppModule {
    /**
     * In seconds, applied to both the connect timeout and the read timeout.
     */
    private static final int TIME_OUT = 10;

    private AppModule() {
    }

    public static File provideRxCacheDirectory(File cacheDir) {
        // The directory is created on demand and the same File is returned whether or not it
        // already existed.
        File directory = new File(cacheDir, "RxCache");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * The request logger runs as a network interceptor; the global handler (if any) sees each
     * request before and each response after the call; the app's interceptors follow; calls run
     * on the given executor.
     */
    public static OkHttpClient provideClient(Application application, @Nullable ClientFactory configuration,
                                             OkHttpClient.Builder builder, Interceptor intercept,
                                             @Nullable List<Interceptor> interceptors,
                                             @Nullable GlobalHttpHandler handler, ExecutorService executorService) {
        // The logging interceptor is a network interceptor, so it runs after every application
        // interceptor added below and sees the request as it is actually sent.
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept);
        if (handler != null) {
            // It is added before the app's interceptors, so it is outermost among them. It
            // rewrites the request before they see it and receives the response after they have
            // handled it.
            builder.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                return handler.onHttpResultResponse(chain, chain.proceed(request));
            });
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // Asynchronous calls run their work on this executor.
        builder.dispatcher(new Dispatcher(executorService));
        // The app's client factory runs last, so it can override the timeouts, interceptors or
        // dispatcher set above.
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitFactory configuration,
                                           Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // Gson conversion and the RxJava2 call adapter are registered before the app's factory
        // runs. Any factories that configRetrofit adds come after these in Retrofit's lookup
        // order.
        builder.baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        return builder.build();
    }

    /**
     * RxCache comes only from the app's factory; without one there is none.
     */
    @Nullable
    public static RxCache provideRxCache(Application application, @Nullable RxCacheFactory configuration,
                                         File cacheDirectory, Gson gson) {
        // Without an RxCacheFactory this returns null, and the cache directory is not used.
        return configuration == null ? null : configuration.configRxCache(application, cacheDirectory, gson);
    }

    public interface ClientFactory {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RetrofitFactory {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface RxCacheFactory {
        RxCache configRxCache(Context context, File cacheDirectory, Gson gson);
    }
}
