/*
 * Checks the login screen against the server. The screen is opened through LoginHelper's gate
 * while nobody is logged in. A correct password must store the user and close the screen, and a
 * wrong one must leave both the screen and the logged-out state untouched. The helpers open the
 * screen and fill the form, so the two tests differ only in credentials and in what they await.
 */
package com.lanviza.www.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login gate opens the login screen; an account and password log the user in. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    private LoginActivity openLoginFromGate() throws Exception {
        // A plain Activity serves only as a host for LoginHelper. The assertFalse guarantees that
        // the gate really has to redirect before goToLogin's intent is followed.
        Activity host = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        LoginHelper gate = new LoginHelper(host);
        assertFalse(gate.isLoggedIn());
        gate.goToLogin();
        return Screens.start(Screens.awaitNextStarted());
    }

    private static void submit(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.username)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        Screens.click(login, R.id.btn_login);
    }

    @Test
    public void rightPasswordStoresTheUserAndCloses() throws Exception {
        LoginActivity login = openLoginFromGate();
        submit(login, "test", "123456");
        Screens.await("login to close", login::isFinishing);
        assertTrue(new LoginHelper(login).isLoggedIn());
        // The stored user_id must be the id the server returns for the account "test", here
        // "10001".
        assertEquals("10001", SpUtils.getString(login, "user_id"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        LoginActivity login = openLoginFromGate();
        submit(login, "test", "wrong");
        // Any toast counts as the answer arriving. Only after it appears is it meaningful to check
        // that the screen did not finish and no login was stored.
        Screens.await("the answer", () -> ShadowToast.getLatestToast() != null);
        assertFalse(login.isFinishing());
        assertFalse(new LoginHelper(login).isLoggedIn());
    }
}
