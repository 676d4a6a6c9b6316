/*
 * Builds a per-user channel key by appending "_channel" to the stored "user_id" preference value.
 */
package com.lanviza.www.app;

import com.lanviza.arms.utils.AppContext;
import com.lanviza.arms.utils.SpUtils;

public class UserConstants {
    public static String channelKey() {
        return SpUtils.getString(AppContext.getContext(), "user_id") + "_channel";
    }

}
