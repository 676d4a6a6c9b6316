/*
 * Three hooks matching the Application's attachBaseContext, onCreate and onTerminate, each
 * receiving the context or application that call is given.
 */
package com.lanviza.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Callbacks that run with the Application's own lifecycle (added by ConfigModule.injectAppLifecycle).
 */
public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
