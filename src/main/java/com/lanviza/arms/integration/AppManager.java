/*
 * Process-wide registry of activities: lifecycle code adds and removes them and marks the
 * foreground one, and any code can then start a screen or close them all without holding a
 * context. Activities are kept in opening order, so the last entry is the newest. The list is
 * guarded by the instance lock, while the current-activity and Application fields are plain. init
 * must run with the Application before a start can fall back to it.
 */
package com.lanviza.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the app's open activities (fed by the framework's activity lifecycle callbacks) and the
 * one in the foreground, and starts activities from anywhere in the app.
 */
public final class AppManager {
    /**
     * Volatile so the double-checked locking in getInstance never shows another thread a partly
     * built instance.
     */
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * Returns this so the call can chain after getInstance(); a later call replaces the stored
     * Application.
     */
    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public Application getApplication() {
        return mApplication;
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are ignored, so adding an activity again keeps its first position in the
        // order.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        // Removing an activity that is not listed changes nothing; clearing mCurrentActivity keeps
        // getCurrentActivity from returning a removed screen.
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /**
     * Unsynchronized; it only overwrites the reference, and null is allowed.
     */
    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * The activity in the foreground, or null while none is resumed.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The most recently opened activity that is still alive, or null.
     */
    public synchronized Activity getTopActivity() {
        // Example: after opening A and then B this returns B; after removeActivity(B) it returns
        // A; with nothing listed it returns null.
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    /**
     * Starts the intent from the foreground activity; without one it starts from the
     * application, as a new task.
     */
    public void startActivity(Intent intent) {
        // Uses the foreground activity first and the newest listed one second. Only with neither
        // does it use the Application, where Android needs FLAG_ACTIVITY_NEW_TASK because a
        // non-activity context has no task to start in.
        Activity activity = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        Activity activity = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        // The intent's context is picked the same way and only supplies the package; the start
        // itself goes through startActivity(Intent).
        startActivity(new Intent(activity != null ? activity : mApplication, activityClass));
    }

    /**
     * Drops the activities that are already finishing, so the list holds only the screens that
     * stay open.
     */
    public synchronized void refresh() {
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isFinishing()) {
                iterator.remove();
            }
        }
    }

    /**
     * Finishes every open activity.
     */
    public synchronized void killAll() {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Each activity is removed before finish is called, so the list is empty afterwards
            // and a later removeActivity for any of them does nothing.
            iterator.remove();
            activity.finish();
        }
        mCurrentActivity = null;
    }
}
