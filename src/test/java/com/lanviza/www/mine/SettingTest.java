/*
 * Two tests on SettingActivity, each started through FreshPlayer. The first clicks each switch row
 * and reads the boolean back from SpUtils under del_apk, wifi_net_down and push_message. A second
 * click on the delete row turns its value off again, which shows that each click flips the stored
 * value. The second test compares the installed version name with the latest version the server
 * reports.
 */
package com.lanviza.www.mine;

import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The switches are stored under the keys the app reads; the update check shows the server's answer. */
@RunWith(AppTestRunner.class)
public class SettingTest {

    @Test
    public void rowsToggleTheStoredSwitches() throws Exception {
        SettingActivity settings = FreshPlayer.start(SettingActivity.class);
        // The package reports 1.0.0 under test, and the update check below depends on this value.
        assertEquals("1.0.0", FreshPlayer.texts(settings, R.id.txt_version).get(0));
        Screens.click(settings, R.id.ll_automatic_del);
        Screens.click(settings, R.id.ll_down_load);
        Screens.click(settings, R.id.ll_receive_msg);
        assertTrue(SpUtils.getBoolean(settings, "del_apk"));
        assertTrue(SpUtils.getBoolean(settings, "wifi_net_down"));
        assertTrue(SpUtils.getBoolean(settings, "push_message"));
        Screens.click(settings, R.id.ll_automatic_del);
        assertFalse(SpUtils.getBoolean(settings, "del_apk"));
    }

    @Test
    public void updateCheckSaysLatestOrOffersTheNewVersion() throws Exception {
        SettingActivity settings = FreshPlayer.start(SettingActivity.class);
        Screens.click(settings, R.id.ll_update); // the app's own 1.0.0 is the server's latest
        // The answer comes after a server request, so the test waits for any toast before reading
        // its text.
        Screens.await("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // Sets the versionName in Robolectric's package info, so the same activity reads 0.9.0 on
        // its next check without being restarted.
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionName = "0.9.0";
        Screens.click(settings, R.id.ll_update); // an older version is offered the update
        Screens.await("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
