/*
 * Stand-in for ImmersionBar under the obfuscated name the code also uses (com.gyf.barlibrary.e),
 * not served by the registry: e.a(activity) is ImmersionBar.with(activity), so the chain that
 * follows runs on the one ImmersionBar class.
 */
package com.gyf.barlibrary;

import android.app.Activity;

public final class e {

    private e() {
    }

    public static ImmersionBar a(Activity activity) {
        return ImmersionBar.with(activity);
    }
}
