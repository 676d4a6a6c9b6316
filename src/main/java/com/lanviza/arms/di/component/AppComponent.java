/*
 * Lists what the app-wide object graph exposes: the Application, the activity stack manager, the
 * repository manager (also typed as AppManager2), the RxJava error handler, the image loader, Gson
 * and a shared map of extras. A nested Builder takes the Application and the provider ConfigModule
 * and produces the component.
 */
package com.lanviza.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects every screen component reads. Held by the Application (see
 * ArmsUtils.obtainAppComponent); implemented by DaggerAppComponent. The getX() forms are the same
 * accessors under the names some components use.
 */
public interface AppComponent {

    Application application();

    Application getApplication();

    /**
     * Activity stack manager.
     */
    AppManager appManager();

    AppManager getAppManager();

    /**
     * Repository manager (Retrofit services); the same object as repositoryManager().
     */
    AppManager2 appManager2();

    RepositoryManager repositoryManager();

    RepositoryManager getRepositoryManager();

    RxErrorHandler rxErrorHandler();

    RxErrorHandler getRxErrorHandler();

    /**
     * Image loader.
     */
    ImageLoader2 imageLoader();

    ImageLoader2 getImageLoader();

    Gson gson();

    Gson getGson();

    /**
     * Objects the app keeps for its whole run under a name (e.g. the RefWatcher).
     */
    Map<String, Object> extras();

    /**
     * Both application and configModule must be set before build(); DaggerAppComponent throws
     * IllegalStateException otherwise and rejects null in either setter.
     */
    interface Builder {
        Builder application(Application application);

        Builder configModule(com.lanviza.arms.provider.ConfigModule configModule);

        AppComponent build();
    }
}
