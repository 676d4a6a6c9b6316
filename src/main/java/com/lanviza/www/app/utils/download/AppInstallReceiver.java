/*
 * Turns system package broadcasts into one app event. onReceive accepts only the three package
 * actions and returns on any other without posting. It takes the package name from the intent's
 * data URI and posts event 12 with it on the event bus.
 */
package com.lanviza.www.app.utils.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.www.mvp.entity.EventBusEntity;

/**
 * Registered at runtime (game detail, download list) for PACKAGE_ADDED, PACKAGE_REMOVED and
 * PACKAGE_REPLACED with the "package" scheme. Each of them posts event 12 with the package name,
 * on which the screens re-check the install state (button text, my games, download list).
 */
public class AppInstallReceiver extends BroadcastReceiver {

    /**
     * Event type of "an app was installed, removed or replaced"; the payload is its package name.
     */
    public static final int EVENT_PACKAGE_CHANGED = 12;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!Intent.ACTION_PACKAGE_ADDED.equals(action)
                && !Intent.ACTION_PACKAGE_REMOVED.equals(action)
                && !Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            return;
        }
        Uri data = intent.getData();
        // For a package: URI the scheme-specific part is the package name; for example,
        // package:com.example.game gives com.example.game. An intent without data posts the event
        // with a null payload.
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        EventBusManager.getInstance().post(new EventBusEntity(EVENT_PACKAGE_CHANGED, packageName));
    }
}
