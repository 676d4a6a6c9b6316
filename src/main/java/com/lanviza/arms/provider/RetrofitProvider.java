/*
 * Assembles a Retrofit instance by resolving six Providers and passing their values to
 * AppModule.provideRetrofit: the Application, RetrofitFactory, Retrofit.Builder, OkHttpClient,
 * base HttpUrl and Gson. get() runs through the instance method to the Provider overload, which
 * reads each provider once in argument order. The values then go to the value overload, which
 * rejects a null result. Because the client and base URL arrive through Providers, they are
 * resolved only when get() runs, not when this factory is created.
 */
package com.lanviza.arms.provider;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class RetrofitProvider implements Factory<Retrofit> {
    /**
     * These are stored as Providers so that nothing upstream is resolved at construction.
     */
    private final Provider<Application> application;
    private final Provider<AppModule.RetrofitFactory> retrofitModule;
    private final Provider<Retrofit.Builder> retrofitBuilder;
    private final Provider<OkHttpClient> client;
    private final Provider<HttpUrl> baseUrl;
    private final Provider<Gson> gson;

    public RetrofitProvider(Provider<Application> application, Provider<AppModule.RetrofitFactory> retrofitModule, Provider<Retrofit.Builder> retrofitBuilder, Provider<OkHttpClient> client, Provider<HttpUrl> baseUrl, Provider<Gson> gson) {
        this.application = application;
        this.retrofitModule = retrofitModule;
        this.retrofitBuilder = retrofitBuilder;
        this.client = client;
        this.baseUrl = baseUrl;
        this.gson = gson;
    }

    public static Retrofit provideRetrofit(Application application, AppModule.RetrofitFactory retrofitModule, Retrofit.Builder retrofitBuilder, OkHttpClient client, HttpUrl baseUrl, Gson gson) {
        // Throws NullPointerException with this message if provideRetrofit returns null; the six
        // inputs are not checked here.
        return Preconditions.checkNotNull(AppModule.provideRetrofit(application, retrofitModule, retrofitBuilder, client, baseUrl, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Retrofit provideRetrofit(Provider<Application> application, Provider<AppModule.RetrofitFactory> retrofitModule, Provider<Retrofit.Builder> retrofitBuilder, Provider<OkHttpClient> client, Provider<HttpUrl> baseUrl, Provider<Gson> gson) {
        // Every call re-reads all six providers, so repeated get() calls build from the current
        // inputs unless the providers cache.
        Retrofit retrofit = provideRetrofit(application.get(), retrofitModule.get(), retrofitBuilder.get(), client.get(), baseUrl.get(), gson.get());
        return retrofit;
    }

    public static RetrofitProvider create(Provider<Application> application, Provider<AppModule.RetrofitFactory> retrofitModule, Provider<Retrofit.Builder> retrofitBuilder, Provider<OkHttpClient> client, Provider<HttpUrl> baseUrl, Provider<Gson> gson) {
        return new RetrofitProvider(application, retrofitModule, retrofitBuilder, client, baseUrl, gson);
    }

    public Retrofit provideRetrofit() {
        return provideRetrofit(this.application, this.retrofitModule, this.retrofitBuilder, this.client, this.baseUrl, this.gson);
    }

    @Override
    public Retrofit get() {
        return provideRetrofit();
    }
}
