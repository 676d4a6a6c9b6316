/*
 * Stand-in for Baidu Mobile Stats' StatService (com.baidu.mobstat), which is not served by the
 * registry. Statistics reporting is a device/vendor service that cannot run here: start() only
 * lets the app's start-up run on; nothing is collected or sent.
 */
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private StatService() {
    }

    public static void start(Context context) {
    }
}
