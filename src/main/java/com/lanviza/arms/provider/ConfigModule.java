/*
 * Holds the framework options given by the app and turns them into the values the providers need.
 * Options the app left null get a default here: the base URL from a system property, a logging
 * error listener, full HTTP logging. The executor, image loader, logger and cache directory are
 * always the framework's own. The client and Gson hooks always return null, so AppModule and
 * BaseModule skip them.
 */
package com.lanviza.arms.provider;

import android.app.Application;
import android.support.annotation.Nullable;
import android.util.Log;

import com.lanviza.arms.base.App;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.GlobalHttpHandler;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.lanviza.arms.http.log.Logger;
import com.lanviza.arms.http.log.RequestInterceptor;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The framework's options, made by GlobalConfigModule.Builder from what the app's ConfigModules
 * set; the providers of this package read them. Unset options get the framework's defaults.
 */
public class ConfigModule {
    /**
     * System property read when no ConfigModule set a base URL.
     */
    public static final String BASE_URL_PROPERTY = "app.base.url";

    /**
     * Any of these may be null; each provide method below decides what null means for its option.
     */
    private final HttpUrl baseUrl;
    private final List<Interceptor> interceptors;
    private final GlobalHttpHandler globalHttpHandler;
    private final ResponseErrorListener responseErrorListener;
    private final RequestInterceptor.Level printHttpLogLevel;

    public ConfigModule(HttpUrl baseUrl, List<Interceptor> interceptors, GlobalHttpHandler globalHttpHandler,
                        ResponseErrorListener responseErrorListener, RequestInterceptor.Level printHttpLogLevel) {
        this.baseUrl = baseUrl;
        this.interceptors = interceptors;
        this.globalHttpHandler = globalHttpHandler;
        this.responseErrorListener = responseErrorListener;
        this.printHttpLogLevel = printHttpLogLevel;
    }

    public HttpUrl provideBaseUrl() {
        if (baseUrl != null) {
            return baseUrl;
        }
        // Used only when the app set no URL. A property that is missing or that HttpUrl.parse
        // rejects (for example a value without an http or https scheme) leads to the exception
        // below rather than a null URL.
        String property = System.getProperty(BASE_URL_PROPERTY);
        HttpUrl url = property == null ? null : HttpUrl.parse(property);
        if (url == null) {
            throw new IllegalStateException("Base URL is not configured: set it in ConfigModule.applyOptions or the system property " + BASE_URL_PROPERTY);
        }
        return url;
    }

    @Nullable
    public ImageLoader2 provideImageLoader() {
        // Makes a new loader on each call, always backed by the Glide strategy, whatever the app
        // configured.
        return new ImageLoader2(new GlideImageLoaderStrategy());
    }

    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return globalHttpHandler;
    }

    @Nullable
    public List<Interceptor> provideInterceptors() {
        return interceptors;
    }

    /**
     * Without a listener from the app, request errors are written to the log.
     */
    public ResponseErrorListener provideResponseErrorListener() {
        // The fallback logs at warn level with the throwable, so failures stay visible even when
        // no listener was given.
        return responseErrorListener != null ? responseErrorListener
                : (context, t) -> Log.w("RxErrorHandler", "Request failed", t);
    }

    public File provideCacheFile(Application application) {
        return application.getCacheDir();
    }

    public RequestInterceptor.Level provideLogLevel() {
        // A null level means ALL.
        return printHttpLogLevel != null ? printHttpLogLevel : RequestInterceptor.Level.ALL;
    }

    public Logger provideLogger() {
        return message -> Log.d("RequestInterceptor", message);
    }

    public ExecutorService provideExecutorService() {
        // Makes a new cached pool on each call. Whoever calls this once and hands the result to
        // the OkHttp dispatcher owns that pool.
        return Executors.newCachedThreadPool();
    }

    @Nullable
    public AppModule.ClientFactory provideClientFactory() {
        // Null makes AppModule.provideClient skip the configOkhttp step.
        return null;
    }

    @Nullable
    public BaseModule.Optional provideOptional() {
        // Null makes BaseModule.provideGson return a default Gson.
        return null;
    }

    /**
     * The app component the application holds.
     */
    public AppComponent provideAppComponent(Application application) {
        // Throws ClassCastException if the Application does not implement App.
        // ArmsUtils.obtainAppComponent checks this first and gives a clearer message.
        return ((App) application).getAppComponent();
    }
}
