/*
 * Works in three phases tied to the Application. The constructor parses the manifest's
 * ConfigModules and collects their lifecycle callbacks. onCreate builds the AppComponent from the
 * modules' options, drops the module list and registers the activity callbacks. onTerminate
 * unregisters the module callbacks and clears the component. BaseApplication creates the delegate
 * in attachBaseContext, so the constructor and attachBaseContext both run before onCreate, and
 * getAppComponent works only between onCreate and onTerminate.
 */
package com.lanviza.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.lanviza.arms.base.App;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.di.component.DaggerAppComponent;
import com.lanviza.arms.di.module.GlobalConfigModule;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.ConfigModule;
import com.lanviza.arms.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the framework's part of the Application's lifecycle (BaseApplication forwards to it):
 * reads the ConfigModules named in the manifest, builds the AppComponent from their options,
 * registers their activity and fragment callbacks, keeps AppManager's activity list, and runs their
 * AppLifecycles.
 */
public class AppDelegate implements App, AppLifecycles {
    private Application mApplication;
    private AppComponent mAppComponent;
    /**
     * Needed only until onCreate builds the component; set to null after that.
     */
    private List<ConfigModule> mModules;
    /**
     * Filled once in the constructor by the modules' inject calls, in the order they add to it,
     * and read in every later phase.
     */
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    /**
     * Not registered here; ActivityLifecycle registers them on each FragmentActivity as it is
     * created.
     */
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();

    public AppDelegate(@NonNull Context context) {
        // Runs inside attachBaseContext, so every module sees the base context before the
        // Application's onCreate.
        this.mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Hands the base context to each collected AppLifecycles in list order.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.mApplication = application;
        // Every module's options go into one builder before the component is built.
        this.mAppComponent = DaggerAppComponent.builder()
                .application(application)
                .configModule(getGlobalConfigModule(application, mModules))
                .build();
        // No later method here reads the module list, so it is released once the component exists.
        this.mModules = null;
        // AppManager is initialised before any activity callback is registered.
        AppManager.getInstance().init(application);
        // Registered first, so for each activity event the framework's own callback runs before
        // the modules' callbacks.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycle(mFragmentLifecycles));
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        // Module lifecycles run after mAppComponent is set, so they can already ask for the
        // component.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        // From here on, getAppComponent throws again.
        this.mAppComponent = null;
        this.mApplication = null;
    }

    /**
     * Lets every ConfigModule set its options on one builder.
     */
    private static com.lanviza.arms.provider.ConfigModule getGlobalConfigModule(Context context, List<ConfigModule> modules) {
        // Each module's applyOptions writes to this same builder, in list order.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(context, builder);
        }
        return builder.build();
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is not built yet: Application.onCreate has not run");
        }
        return mAppComponent;
    }

    /**
     * Keeps AppManager's list of open activities and its foreground activity, and registers the
     * fragment callbacks on every FragmentActivity.
     */
    private static final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        /**
         * The delegate's list, read again on each activity creation.
         */
        private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;

        ActivityLifecycle(List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            this.fragmentLifecycles = fragmentLifecycles;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getInstance().addActivity(activity);
            // Only a FragmentActivity has a support FragmentManager. The true flag also registers
            // the callbacks for nested child fragments.
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks lifecycle : fragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycle, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The resumed activity becomes the current one.
            AppManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Cleared only if this activity is still current, so a current activity set by another
            // activity's resume is kept.
            if (AppManager.getInstance().getCurrentActivity() == activity) {
                AppManager.getInstance().setCurrentActivity(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Matches addActivity in onActivityCreated, so the list holds only activities that
            // have not been destroyed.
            AppManager.getInstance().removeActivity(activity);
        }
    }
}
