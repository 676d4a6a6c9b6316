/*
 * Reads and writes the logged-in flag as a boolean through SpUtils; both methods share the key
 * "is_login".
 */
package com.lanviza.www.app;

import android.content.Context;

import com.lanviza.arms.utils.SpUtils;

public class LoginSession {
    public static void setLoggedIn(Context context, boolean isLogin){
        SpUtils.putBoolean(context, "is_login", isLogin);
    }

    public static boolean isLoggedIn(Context context){
        return SpUtils.getBoolean(context, "is_login");
    }
}
