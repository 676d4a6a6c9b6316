/*
 * Writes debug output under one tag, at debug level except for the debugInfo calls, which log at
 * info level. The many names all end in the same two log calls. Despite their names, showMessage
 * and launchActivity here only log and show or start nothing.
 */
package com.lanviza.arms.utils;

import android.content.Intent;
import android.util.Log;

/**
 * Debug log of the app: messages and intents are written under the tag "LogUtils".
 * checkNotNull is Preconditions.checkNotNull.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void log(String message) {
        // String.valueOf turns null into "null", so Log.d never receives a null message.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Intent intent) {
        Log.d(TAG, String.valueOf(intent));
    }

    public static void debug(String message) {
        log(message);
    }

    public static void debug(Intent intent) {
        log(intent);
    }

    public static void debugInfo(String message) {
        // Same output as log, but at info level, so it still appears where debug level is filtered
        // out.
        Log.i(TAG, String.valueOf(message));
    }

    public static void debugInfo(Intent intent) {
        Log.i(TAG, String.valueOf(intent));
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void logIntent(Intent intent) {
        log(intent);
    }

    public static void showMessage(String message) {
        log(message);
    }

    /**
     * Only logs the intent; it starts no activity.
     */
    public static void launchActivity(Intent intent) {
        log(intent);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
