/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api), which is not served by the registry.
 * Push delivery is a vendor service that cannot run here: init, resumePush and stopPush only let
 * the app's calls run; no messages arrive (the app's MyReceiver still handles JPush's broadcasts
 * if anything sends them).
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }
}
