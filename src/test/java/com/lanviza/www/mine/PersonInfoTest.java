/*
 * Logs in with Account, opens the profile, and checks the nickname, verification and Alipay rows.
 * It then walks the avatar flow: the avatar row opens a dialog, and the dialog's second item
 * starts ISListActivity for a result. The test hands back a file path as the picked image, the app
 * uploads it, and Account.info rereads the stored URL. Finally logging out clears is_login and
 * returns to MainActivity.
 */
package com.lanviza.www.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.MainActivity;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static com.lanviza.www.mine.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile shows the account, a picked avatar is uploaded and stored, logging out clears the login. */
@RunWith(AppTestRunner.class)
public class PersonInfoTest {

    @Test
    public void profileShowsTheAccountUploadsThePickedAvatarAndLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = Account.login();
        PersonInfoActivity person = Account.openProfile();
        assertEquals(name, text(person, R.id.player_nickname));
        assertEquals("未认证", text(person, R.id.validate));
        assertEquals("未绑定", text(person, R.id.alipay));

        // Granted before the click so the avatar flow is not held up by a runtime permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(person, R.id.ll_player_headimgurl);
        // Item 1 is the second entry of the dialog, and it has to launch the picker, as checked
        // below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(person).getNextStartedActivityForResult();
        assertEquals(ISListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // A four-byte file with a .png name whose bytes begin like a PNG header. This is enough to
        // stand as the picked image.
        File image = File.createTempFile("head", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The answer is sent under the key "result" as a list with one path, the form in which the
        // picker's result is read.
        shadowOf(person).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(image.getPath()))));
        Screens.await("the upload answer", () -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the upload as /upload/u<digits>.png, and the account's
        // player_headimgurl now points to it.
        assertTrue(Account.info().player_headimgurl.matches(".*/upload/u\\d+\\.png"));

        // Cleared so awaitNextStarted returns the activity that logout starts.
        shadowOf(app).clearNextStartedActivities();
        Screens.click(person, R.id.btn_loginout);
        assertFalse(SpUtils.getBoolean(app, "is_login"));
        assertEquals(MainActivity.class.getName(), Screens.awaitNextStarted().getComponent().getClassName());
    }
}
