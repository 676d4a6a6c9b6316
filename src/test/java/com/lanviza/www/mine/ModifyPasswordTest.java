/*
 * Changes the logged-in account's password through the password row of PersonInfoActivity, using
 * one ModifyPasswordActivity for three submits. A mismatched confirmation is refused at once with
 * a toast, with no wait. A wrong current password is refused only after the server answers, so
 * that case is awaited. The right password closes the screen, and the result is then checked by
 * logging in directly through the API.
 */
package com.lanviza.www.mine;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.ui.activity.mine.ModifyPasswordActivity;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static com.lanviza.www.mine.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A mismatched confirmation stays on the screen, a wrong current password is refused, the right one changes the login. */
@RunWith(AppTestRunner.class)
public class ModifyPasswordTest {

    /**
     * Logs in through the API without the UI, sending the common channel params and the password
     * encoded with ArmsUtils.encode. It returns the response code, which the test treats as 1 for
     * accepted and 0 for refused.
     */
    private static int login(String name, String password) {
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        form.put("username", name);
        form.put("password", ArmsUtils.encode(password));
        return Account.api().login(form).blockingFirst().code;
    }

    @Test
    public void changesThePasswordOnlyWithTheCurrentOneAndAMatchingConfirmation() throws Exception {
        String name = Account.login();
        PersonInfoActivity person = Account.openProfile();
        Screens.click(person, R.id.ll_password);
        ModifyPasswordActivity modify = Screens.start(Screens.awaitNextStarted());

        // "123456" is taken as the account's current password; the last submit, which succeeds
        // with it, bears this out.
        type(modify, R.id.now_password, "123456");
        type(modify, R.id.new_password, "abc123");
        type(modify, R.id.confirm_password, "abc124");
        Screens.click(modify, R.id.btn_commit);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        // The fields keep their text between submits, so only the fields that change are typed
        // again.
        type(modify, R.id.confirm_password, "abc123");
        type(modify, R.id.now_password, "654321");
        Screens.click(modify, R.id.btn_commit);
        Screens.await("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());

        type(modify, R.id.now_password, "123456");
        Screens.click(modify, R.id.btn_commit);
        Screens.await("the password screen to close", modify::isFinishing);
        // The new password must log in and the old one must be refused.
        assertEquals(1, login(name, "abc123"));
        assertEquals(0, login(name, "123456"));
    }
}
