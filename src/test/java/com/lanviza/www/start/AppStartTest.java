/*
 * Three Robolectric tests drive the start screens by intents and clicks through the Screens
 * helper. The first follows the launch path: the launcher intent opens SplashActivity, which must
 * store categories and hand an advert to AdvertActivity. The advert's skip button then leads to
 * MainActivity with four tabs. The second starts AdvertActivity directly, with and without an
 * advert, to check what a tap on its image does. The third seeds login values before MainActivity
 * starts and answers the dialog it shows.
 */
package com.lanviza.www.start;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;

import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.SplshBean;
import com.lanviza.www.mvp.ui.activity.AdvertActivity;
import com.lanviza.www.mvp.ui.activity.MainActivity;
import com.lanviza.www.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app starts as Android starts it, from the manifest's launcher, goes through the
 * splash and the start advert to the main screen with its tabs. Prints what each screen shows
 * (README's start command).
 */
@RunWith(AppTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherGoesThroughSplashAndAdvertToTheMainTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent comes from the package manager, so this checks the manifest's launcher
        // entry itself.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // Granted before start, so the splash screen runs with these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Screens.start(launch);
        System.out.print(Screens.dump(splash));
        // The splash starts its successor on its own, so the test waits for that start instead of
        // clicking.
        Intent next = Screens.awaitNextStarted();
        List<CategoryBean> categories = new CategoryDao().getCategories();
        assertFalse("categories stored", categories.isEmpty());
        assertEquals(AdvertActivity.class.getName(), next.getComponent().getClassName());
        // The advert travels as a Serializable extra under "splash_img", the same key the second
        // test sets.
        SplshBean advert = (SplshBean) next.getSerializableExtra("splash_img");
        assertNotNull(advert);

        AdvertActivity advertScreen = Screens.start(next);
        System.out.print(Screens.dump(advertScreen));
        Screens.click(advertScreen, R.id.splash_skip_txt);
        next = Screens.awaitNextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Screens.start(next);
        System.out.print(Screens.dump(main));
        BottomNavigationView tabs = main.findViewById(R.id.main_tabs);
        assertEquals(4, tabs.getMenu().size());
    }

    @Test
    public void advertTapsOpenNothingWithoutATargetAndTheCountdownStillLeads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, Robolectric makes startActivity throw when no activity
        // matches the intent.
        shadowOf(app).checkActivities(true);
        // no advert handed on: the image is blank and a tap opens nothing
        Screens.click(Screens.start(new Intent(app, AdvertActivity.class)), R.id.img_start);
        // Null here means the tap on a blank advert started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        SplshBean advert = new SplshBean();
        // With jump_type 3, a tap on the image must lead to MainActivity, as the assertion below
        // checks.
        advert.jump_type = 3;
        AdvertActivity screen = Screens.start(new Intent(app, AdvertActivity.class).putExtra("splash_img", advert));
        Screens.click(screen, R.id.img_start);
        assertEquals(MainActivity.class.getName(), Screens.awaitNextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedInUserIsAskedToSignInAndSigns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Login state is put in shared preferences before MainActivity starts, so the screen opens
        // for a logged-in user.
        SpUtils.put(app, "user_id", "10001");
        SpUtils.putBoolean(app, "is_login", true);
        Screens.start(new Intent(app, MainActivity.class));
        // A one-element array is used because the lambda may only capture effectively final
        // locals, and it carries the found dialog out of the check.
        AlertDialog[] sign = new AlertDialog[1];
        Screens.await("the sign-in dialog", () -> {
            // Every shown dialog is scanned and the last AlertDialog wins, so the check keeps
            // polling until one appears.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog) {
                    sign[0] = (AlertDialog) dialog;
                }
            }
            return sign[0] != null;
        });
        sign[0].getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The test waits for any toast before reading its text.
        Screens.await("the sign answer", () -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("签到成功"));
    }
}
