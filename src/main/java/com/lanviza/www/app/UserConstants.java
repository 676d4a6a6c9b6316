/*
 * channelKey is fixed once at class load as the stored user_id plus "_channel"; later user_id
 * changes are not seen.
 */
package com.lanviza.www.app;

import com.lanviza.arms.utils.AppContext;
import com.lanviza.arms.utils.SpUtils;

public class UserConstants {
    public final static String channelKey = SpUtils.getString(AppContext.getContext(), "user_id") + "_channel";

}
