package com.lanviza.arms.integration;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.lanviza.arms.base.delegate.AppLifecycles;
import com.lanviza.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * The app's configuration of the framework. Implementations are named in the manifest as
 * {@code <meta-data android:name="<class>" android:value="ConfigModule"/>} and are read by
 * ManifestParser when the application starts.
 */
public interface ConfigModule {

    /**
     * Sets the framework's options (base URL and the like) on the builder.
     */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    /**
     * Adds callbacks that run with the Application's attachBaseContext/onCreate/onTerminate.
     */
    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    /**
     * Adds callbacks registered for every activity.
     */
    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    /**
     * Adds callbacks registered for the fragments of every FragmentActivity.
     */
    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
