/*
 * Small device and package helpers built on PackageManager, Intent and InputMethodManager. Queries
 * that fail return "", false or do nothing instead of throwing. The alias methods forward to one
 * implementation each, so their behaviour cannot drift apart.
 */
package com.lanviza.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

/**
 * Device helpers: version, installed apps, installing and opening games, the soft keyboard.
 * isInstalled/isAppInstalled, openApp/launchApp and the keyboard/input pairs are the same calls.
 */
public final class DeviceUtils {
    /**
     * Authority of the app's FileProvider (declared in the manifest), used to hand a downloaded APK
     * to the installer.
     */
    public static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    private DeviceUtils() {
    }

    /**
     * The app's versionName, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // versionName can be null when the manifest sets none. That case and a missing package
            // both become "".
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isInstalled(Context context, String packageName) {
        // Null and "" are answered false before PackageManager is asked.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Only whether this throws matters; the returned info is not used.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    /**
     * Opens the system installer for the APK (through the FileProvider from Android 7 on).
     */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android 7 on, a plain file Uri handed to another app causes an exception, so a
        // content Uri from the FileProvider is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the app's package name plus the suffix, and it must match the
            // provider declared in the manifest or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, apk);
            // Lets the installer read the content Uri, which it could not open without this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because the context may be a non-activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the launcher activity of an installed app; does nothing when it has none.
     */
    public static void openApp(Context context, String packageName) {
        // An empty name skips the lookup. A package with no launcher activity also yields null,
        // and then nothing is started.
        Intent intent = TextUtils.isEmpty(packageName) ? null
                : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // Required when the context is not an activity; with an activity it simply starts a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void launchApp(Context context, String packageName) {
        openApp(context, packageName);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view is used, because its window token is the same
        // window's token.
        hideSoftKeyboard(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input service or null view makes this a no-op, not an exception.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // The view takes focus first, because showSoftInput only shows the keyboard for the
            // view that has focus.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideSoftKeyboard(activity);
    }

    public static void hideSoftInput(Activity activity, View view) {
        hideSoftKeyboard(activity, view);
    }

    public static void showSoftInput(Activity activity, View view) {
        showSoftKeyboard(activity, view);
    }
}
