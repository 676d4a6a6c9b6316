/*
 * Registers new accounts through AccountRegisterActivity, reached from the login screen's register
 * link, in both of its modes: account with password and confirmation, and phone with an SMS code
 * fetched from BackendServer. Both tests end in assertRegistered. It requires the screen to finish
 * with RESULT_OK and LoginHelper to report a login, so a successful registration also has to log
 * the user in.
 */
package com.lanviza.www.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.mvp.ui.activity.login.AccountRegisterActivity;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register from the login screen, by account and password or by phone and SMS code. */
@RunWith(AppTestRunner.class)
public class RegisterTest {

    private AccountRegisterActivity openRegister() throws Exception {
        LoginActivity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Screens.click(login, R.id.register);
        return Screens.start(Screens.awaitNextStarted());
    }

    /**
     * Casting to TextView lets one helper fill the EditText fields, since EditText extends
     * TextView.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void assertRegistered(AccountRegisterActivity register) {
        // Finishing is awaited first, because the result code and the stored login are only set
        // once the server answer has been handled.
        Screens.await("register to close", register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertTrue(new LoginHelper(register).isLoggedIn());
    }

    @Test
    public void accountAndPasswordRegister() throws Exception {
        AccountRegisterActivity register = openRegister();
        type(register, R.id.username, "newplayer");
        type(register, R.id.password, "abc123");
        type(register, R.id.confirm, "abc123");
        Screens.click(register, R.id.btn_register);
        assertRegistered(register);
    }

    @Test
    public void phoneRegisterWithTheCodeTheServerSent() throws Exception {
        AccountRegisterActivity register = openRegister();
        // Tapping txt_register switches the form to phone registration. This must happen before
        // the phone, code and password fields are filled, or those fields belong to the hidden
        // mode.
        Screens.click(register, R.id.txt_register);
        type(register, R.id.phone, "13700000001");
        Screens.click(register, R.id.send_code);
        // The send is asynchronous, so the recorded code for 13700000001 may still be null right
        // after the tap.
        Screens.await("the SMS code", () -> BackendServer.lastSmsCode("13700000001") != null);
        type(register, R.id.smscode, BackendServer.lastSmsCode("13700000001"));
        type(register, R.id.phone_password, "abc123");
        Screens.click(register, R.id.btn_register);
        assertRegistered(register);
    }
}
