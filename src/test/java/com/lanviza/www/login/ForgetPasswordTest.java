/*
 * Drives the forgotten-password flow end to end through the UI. It opens the reset screen from the
 * login screen and looks up the "seller" account. It then reads back the SMS code the backend
 * recorded, sets a new password, and logs in with it on the same login screen that was opened
 * first. Every step waits with Screens.await because the server answers arrive asynchronously, so
 * each check runs only once its condition holds.
 */
package com.lanviza.www.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.mvp.ui.activity.login.ForgetPasswordActivity;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;

/** Reset a forgotten password with the SMS code, then log in with the new one. */
@RunWith(AppTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void resetBySmsThenLogInWithTheNewPassword() throws Exception {
        LoginActivity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Screens.click(login, R.id.find_password);
        // The link starts an activity. awaitNextStarted yields that intent and Screens.start
        // builds the reset screen from it, while the login activity stays alive for the final
        // step.
        ForgetPasswordActivity forget = Screens.start(Screens.awaitNextStarted());

        ((EditText) forget.findViewById(R.id.username)).setText("seller");
        Screens.click(forget, R.id.btn_account_commit);
        TextView phoneInfo = forget.findViewById(R.id.txt_phone_info);
        // The account lookup must finish before a code can be requested. The phone is shown with
        // its middle digits starred, so the check uses that form rather than 13900000000.
        Screens.await("the account's phone", () -> phoneInfo.getText().toString().contains("139****0000"));

        Screens.click(forget, R.id.send_code);
        // The code is read back from BackendServer instead of being typed as a constant, so the
        // test uses whatever code the server generated for this number.
        Screens.await("the SMS code", () -> BackendServer.lastSmsCode("13900000000") != null);
        ((EditText) forget.findViewById(R.id.smscode)).setText(BackendServer.lastSmsCode("13900000000"));
        ((EditText) forget.findViewById(R.id.phone_password)).setText("newpass1");
        Screens.click(forget, R.id.btn_password_commit);
        // The reset screen finishing is the sign the new password was accepted; only then is the
        // login screen used again.
        Screens.await("reset to close", forget::isFinishing);

        ((EditText) login.findViewById(R.id.username)).setText("seller");
        ((EditText) login.findViewById(R.id.password)).setText("newpass1");
        Screens.click(login, R.id.btn_login);
        Screens.await("login to close", login::isFinishing);
        assertTrue(new LoginHelper(login).isLoggedIn());
    }
}
