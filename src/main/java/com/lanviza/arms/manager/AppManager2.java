/*
 * Keeps one Retrofit-generated implementation for each API interface class and creates it the
 * first time that interface is asked for. Both accessors go through one synchronized method, so
 * the cache lookup and the creation happen under the lock of this instance.
 */
package com.lanviza.arms.manager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Repository manager: hands the models their Retrofit service interfaces. Each service is created
 * once from the app's Retrofit and then reused. The Retrofit itself is built on first use.
 * <p>
 * The same object is returned by AppComponent.appManager2() and repositoryManager().
 */
public class AppManager2 {
    private final Provider<Retrofit> retrofit;
    /**
     * Keyed by the interface class. Entries are never removed, so each interface gets one
     * implementation for the life of this manager. The map is only touched inside the synchronized
     * method.
     */
    private final Map<Class<?>, Object> retrofitServices = new HashMap<>();

    public AppManager2(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Returns the Retrofit implementation of the given API interface, creating it on the first
     * request.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        // The unchecked cast holds because each value was stored under the very class it was
        // created from.
        T retrofitService = (T) retrofitServices.get(service);
        if (retrofitService == null) {
            // The provider is only called on a cache miss. If two threads ask for the same
            // interface at once, the lock makes the second one find the first one's entry rather
            // than create another.
            retrofitService = retrofit.get().create(service);
            retrofitServices.put(service, retrofitService);
        }
        return retrofitService;
    }

    /**
     * Same as obtainRetrofitService.
     */
    public <T> T obtainService(Class<T> service) {
        return obtainRetrofitService(service);
    }
}
