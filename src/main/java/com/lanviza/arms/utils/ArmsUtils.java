/*
 * Static helpers that mostly go through the AppManager singleton for the application and the
 * foreground activity. All UI work (toasts, snackbars) is posted to the main thread when called
 * from another thread. The alias methods add nothing: each forwards to one real implementation, so
 * a change in that method applies to every name.
 */
package com.lanviza.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.lanviza.arms.base.App;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Framework helpers used all over the app: starting activities, short messages, the app
 * component, intent/QQ checks, the password encoding and dp conversion. Several names stand for
 * the same call (listed at each method).
 */
public final class ArmsUtils {
    /**
     * Package name passed to DeviceUtils.isInstalled by isQqInstalled.
     */
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private ArmsUtils() {
    }

    /**
     * Starts the intent from the foreground activity (or from the application as a new task).
     */
    public static void startActivity(Intent intent) {
        // How the activity is started, and from which context, is decided by AppManager.
        AppManager.getInstance().startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getInstance().startActivity(activityClass);
    }

    /** Same as startActivity(Intent). */
    public static void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /** Same as startActivity(Class). */
    public static void openActivity(Class<?> activityClass) {
        startActivity(activityClass);
    }

    /**
     * Shows the text as a short toast (posted to the main thread when called from another one).
     */
    public static void showText(String text) {
        // Uses the application kept by AppManager, so it works without an activity at hand.
        makeText(AppManager.getInstance().getApplication(), text);
    }

    /** Same as showText. */
    public static void showMessage(String text) {
        showText(text);
    }

    /** Same as showText. */
    public static void showToast(String text) {
        showText(text);
    }

    public static void showToast(Context context, String text) {
        makeText(context, text);
    }

    public static void makeText(Context context, String text) {
        // The toast holds the application context so that it does not keep an activity alive. The
        // fallback to the given context covers a context that returns no application context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // appContext and text are captured here, so the toast shows the values from the time of
        // the call even when it runs later.
        runOnMainThread(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
    }

    /**
     * Shows the text in a Snackbar on the foreground activity; without one, as a toast.
     */
    public static void showSnackbar(String text) {
        // The foreground activity is looked up inside the posted action, so it is the activity
        // current when the action runs, not when showSnackbar was called.
        runOnMainThread(() -> {
            Activity activity = AppManager.getInstance().getCurrentActivity();
            // No activity, or no content view yet, leads to the toast branch.
            View content = activity == null ? null : activity.findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
            } else {
                Application application = AppManager.getInstance().getApplication();
                Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void runOnMainThread(Runnable action) {
        // On the main thread the action runs at once. On any other thread it is queued and runs
        // after the current call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            // A new Handler is made for each post. All of them share the main Looper, so the
            // actions run in the order they were posted.
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /**
     * The AppComponent held by the application (which must implement App).
     */
    public static AppComponent obtainAppComponent(Context context) {
        Context application = context.getApplicationContext();
        // Failing with the class names is clearer than the ClassCastException a plain cast would
        // give.
        if (!(application instanceof App)) {
            throw new IllegalStateException(String.format("%s must implement %s", application.getClass().getName(), App.class.getName()));
        }
        return ((App) application).getAppComponent();
    }

    /** Same as obtainAppComponent. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return obtainAppComponent(context);
    }

    /**
     * True when some activity can handle the intent.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        // Flags are 0, so every activity that matches counts, not only those that handle the
        // default category.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static boolean isQqInstalled(Context context) {
        return DeviceUtils.isInstalled(context, QQ_PACKAGE);
    }

    /** Same as isQqInstalled. */
    public static boolean isQQInstalled(Context context) {
        return isQqInstalled(context);
    }

    /**
     * Encodes a password before it is sent: MD5 of its UTF-8 bytes as 32 lowercase hex digits.
     */
    public static String encode(String text) {
        try {
            // The UTF-8 bytes are hashed, so the same text gives the same digest whatever the
            // device's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The high nibble is masked after the shift, so negative bytes give valid digits.
                // For example 0xFF (-1) gives "ff" and 0x0A gives "0a", with the leading zero
                // kept. Sixteen digest bytes always make 32 characters.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Same as encode. */
    public static String encryptPassword(String text) {
        return encode(text);
    }

    /** Same as encode. */
    public static String encodePassword(String text) {
        return encode(text);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example 10 dp at density 2.75 gives 27.5 + 0.5 = 28. For negative dp the cast truncates
        // toward zero, so -10 dp gives -27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Same as dip2px. */
    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }
}
