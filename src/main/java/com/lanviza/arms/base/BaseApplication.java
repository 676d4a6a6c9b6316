/*
 * Creates the AppDelegate in attachBaseContext, the earliest Application callback, then forwards
 * onCreate and onTerminate to it, so the delegate follows the platform's order. getAppComponent
 * throws before the delegate exists and otherwise asks the delegate.
 */
package com.lanviza.arms.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lanviza.arms.base.delegate.AppDelegate;
import com.lanviza.arms.di.component.AppComponent;

/**
 * Application of the framework: hands its lifecycle to AppDelegate, which builds and holds the
 * AppComponent.
 */
public class BaseApplication extends Application implements App {
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The null check keeps a single delegate if attachBaseContext runs again.
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mAppDelegate != null) {
            this.mAppDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            this.mAppDelegate.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Only the delegate's absence is checked here; the delegate throws on its own when the
        // component is not built yet.
        if (mAppDelegate == null) {
            throw new IllegalStateException("AppDelegate is not created: attachBaseContext has not run");
        }
        return mAppDelegate.getAppComponent();
    }
}
