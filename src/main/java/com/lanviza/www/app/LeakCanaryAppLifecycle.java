/*
 * Hooks into the application lifecycle. Before onCreate it installs MultiDex and hands a new
 * DefaultConfig to com.a.a.a.a_2.a. In onCreate it stores the RefWatcher that
 * GlobalConfiguration's fragment hook reads.
 */
package com.lanviza.www.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.lanviza.arms.base.config.DefaultConfig;
import com.lanviza.arms.base.delegate.AppLifecycles;
import com.lanviza.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * 使用MultiDex分包
 */

public class LeakCanaryAppLifecycle implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Done in attachBaseContext so classes in secondary dex files can load before any onCreate
        // code runs.
        MultiDex.install(base);
        com.a.a.a.a_2.a(new DefaultConfig());
    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // RefWatcher.DISABLED makes later watch calls do nothing; the analyzer process returns
        // above and stores nothing.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
    }

    @Override

    public void onTerminate(@NonNull Application application) {

    }
}
