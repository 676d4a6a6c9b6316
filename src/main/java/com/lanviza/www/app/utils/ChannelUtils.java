/*
 * Reads five request values from three sources on every call: the stored "user_id" through
 * SpUtils, the channel and promotion from the package's manifest meta-data, and ANDROID_ID from
 * Settings.Secure. buildCommonParams puts them in one map. getChannelId is the same meta-data
 * lookup, exposed on its own. Each lookup falls back to a fixed String, so a missing source
 * changes a value but never fails the call. Nothing is cached, so every call reads all sources
 * again.
 */
package com.lanviza.www.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.lanviza.arms.utils.AppContext;
import com.lanviza.arms.utils.SpUtils;

import java.util.HashMap;

/**
 * The parameters every request to the backend starts with, and the channel the build belongs to.
 * <p>
 * The channel and the promotion code come from the application's meta-data in the manifest
 * ({@code CHANNEL_ID}, {@code PROMOTION}); the player is the "user_id" the login stored; the device
 * is the system's ANDROID_ID.
 */
public final class ChannelUtils {

    /**
     * Meta-data name of the channel id.
     */
    public static final String META_CHANNEL_ID = "CHANNEL_ID";
    /**
     * Meta-data name of the promotion code.
     */
    public static final String META_PROMOTION = "PROMOTION";
    /**
     * Sent as "client": requests come from the Android app.
     */
    private static final String CLIENT = "android";
    /**
     * Channel of a build whose manifest names none.
     */
    private static final String DEFAULT_CHANNEL_ID = "0";

    private ChannelUtils() {
    }

    /**
     * A new map holding player_id, client, channel_id, promotion and device_id, all Strings and
     * never null ("" where unknown, e.g. player_id before login). Callers add their own keys.
     */
    public static HashMap<String, Object> buildCommonParams() {
        // The application-wide context from AppContext is used, so callers pass nothing and the
        // method works from any layer.
        Context context = AppContext.getContext();
        // A fresh map per call, so keys one caller adds never show up in another request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("player_id", nonNull(SpUtils.getString(context, "user_id")));
        params.put("client", CLIENT);
        params.put("channel_id", getChannelId(context));
        params.put("promotion", getMetaData(context, META_PROMOTION, ""));
        params.put("device_id", getDeviceId(context));
        return params;
    }

    /**
     * The channel id from the manifest meta-data, "0" when there is none.
     */
    public static String getChannelId(Context context) {
        return getMetaData(context, META_CHANNEL_ID, DEFAULT_CHANNEL_ID);
    }

    private static String getDeviceId(Context context) {
        // Settings.Secure.getString can return null for ANDROID_ID, which nonNull turns into "".
        return nonNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    private static String getMetaData(Context context, String name, String defaultValue) {
        try {
            // GET_META_DATA is needed for info.metaData to be filled in; without it every lookup
            // would fall back to defaultValue.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // aapt stores a numeric value as a number, so any type is read back as text.
            Object value = metaData == null ? null : metaData.get(name);
            // For example, CHANNEL_ID 1001 comes back as an Integer and becomes "1001", while a
            // key that is not there gives defaultValue.
            return value == null ? defaultValue : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // The package itself not being found is handled like a missing key.
            return defaultValue;
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
