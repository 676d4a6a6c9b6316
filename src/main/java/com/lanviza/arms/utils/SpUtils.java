/*
 * Reads and writes one private SharedPreferences file for all settings. Values are stored as
 * booleans or as text, and a missing key reads as false or null. Writes go through apply, so they
 * return before the data reaches disk.
 */
package com.lanviza.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings (login state, user id, QQ numbers, download switches...), kept in
 * one SharedPreferences file.
 */
public final class SpUtils {
    private static final String SP_NAME = "config";

    private SpUtils() {
    }

    private static SharedPreferences sp(Context context) {
        // Each call opens the preferences by the same name, so every method reads and writes one
        // shared file.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never stored.
     */
    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getBoolean right after this sees the new value.
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Null when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    /**
     * Stores the value as text, read back with getString (null removes the key).
     */
    public static void put(Context context, String key, Object value) {
        // Storing null is the same as calling remove, so getString returns null for the key
        // afterwards.
        if (value == null) {
            remove(context, key);
        } else {
            // Every non-null value is stored as its toString(). For example Integer 5 is stored as
            // "5" and must be read back with getString and parsed. A key first written with
            // putBoolean and then with put is stored as a string from then on, and getBoolean on
            // that key throws ClassCastException.
            sp(context).edit().putString(key, value.toString()).apply();
        }
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
