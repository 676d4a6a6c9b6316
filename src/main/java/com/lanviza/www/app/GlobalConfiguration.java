/*
 * Plugs app-wide settings into the framework through ConfigModule. It picks the base URL, adds the
 * LeakCanary lifecycle, fills in the shared toolbar on each started screen, and watches destroyed
 * fragments. The fragment hook reads a RefWatcher that LeakCanaryAppLifecycle.onCreate stores in
 * the app component's extras. So that lifecycle must run before any fragment is destroyed.
 */
package com.lanviza.www.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.lanviza.arms.base.delegate.AppLifecycles;
import com.lanviza.arms.di.module.GlobalConfigModule;
import com.lanviza.arms.integration.ConfigModule;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.R;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {
    /**
     * The property is read when options are applied, so it must be set before startup to take
     * effect.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The backend's address is a setting; by default the backend stand-in on this machine.
        builder.baseurl(System.getProperty("app.base.url", "http://127.0.0.1:8080/"));
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Its onCreate stores the RefWatcher that injectFragmentLifecycle below looks up.
        lifecycles.add(new LeakCanaryAppLifecycle());

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Every screen with the common toolbar shows its title there and goes back from its back button.
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // findViewById returns null on screens without the common toolbar, which leaves
                // them untouched.
                TextView title = activity.findViewById(R.id.public_toolbar_title);
                // Only an empty title is filled, so text from the layout or the screen wins; on
                // later starts the title is no longer empty and is left alone.
                if (title != null && title.getText().length() == 0) {
                    title.setText(activity.getTitle());
                }
                View back = activity.findViewById(R.id.public_toolbar_back);
                if (back != null) {
                    // The listener is set again on every start, replacing the previous one.
                    back.setOnClickListener(v -> activity.onBackPressed());
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // Extras hold plain objects keyed by class name, hence the cast; the app component
                // is reached through the fragment's activity.
                RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(RefWatcher.class.getName());
                refWatcher.watch(f);
            }
        });
    }
}
