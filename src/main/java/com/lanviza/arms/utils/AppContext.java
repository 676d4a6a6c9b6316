/*
 * Keeps a static reference to the Application so that code without a Context can still get one.
 * init must run before the first getContext call.
 */
package com.lanviza.arms.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application context for code that has none at hand (set once by the Application).
 */
public final class AppContext {
    private static Application sApplication;

    private AppContext() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getContext() {
        // Failing here, rather than returning null, brings a missing init call to light at the
        // first use.
        if (sApplication == null) {
            throw new IllegalStateException("AppContext.init(Application) has not been called");
        }
        return sApplication;
    }
}
