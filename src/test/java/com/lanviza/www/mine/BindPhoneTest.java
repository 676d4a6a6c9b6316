/*
 * Binds a phone through the profile's phone row, then unbinds it. The bind form first rejects a
 * wrong code and stays open, then accepts the code BackendServer recorded for the number. The same
 * row then opens the unbind form for that number, and a second code removes the phone. After each
 * screen finishes, the test waits for the profile to reflect the change.
 */
package com.lanviza.www.mine;

import android.view.View;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.BindPhoneActivity;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.lanviza.www.mine.Account.text;
import static com.lanviza.www.mine.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Bind a phone with its SMS code (a wrong code is refused), then unbind it with the untying code. */
@RunWith(AppTestRunner.class)
public class BindPhoneTest {

    @Test
    public void bindWithTheSmsCodeThenUnbind() throws Exception {
        Account.login();
        // Builds an 11-digit number from "137" plus eight zero-padded digits of nanoTime. A
        // remainder of 1234 gives "13700001234", so each run asks for a different number.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        PersonInfoActivity person = Account.openProfile();

        BindPhoneActivity bind = Account.open(person, R.id.ll_phone);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_bind_phone).getVisibility());
        assertEquals("绑定手机号", text(bind, R.id.public_toolbar_title));
        type(bind, R.id.phone, phone);
        Screens.click(bind, R.id.send_code);
        // A disabled send button shows the countdown started, which means the code request was
        // sent.
        Screens.await("the countdown", () -> !bind.findViewById(R.id.send_code).isEnabled());
        type(bind, R.id.bind_smscode, "x");
        Screens.click(bind, R.id.btn_bind);
        // "x" cannot match the recorded code, so the toast must be the server's refusal and the
        // screen must stay open.
        Screens.await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        // The number's recorded code is typed only after the refusal, so the same send serves both
        // attempts.
        type(bind, R.id.bind_smscode, BackendServer.lastSmsCode(phone));
        Screens.click(bind, R.id.btn_bind);
        Screens.await("the bind screen to close", bind::isFinishing);
        Screens.await("the bound phone", () -> text(person, R.id.player_phone).equals(phone));

        BindPhoneActivity unbind = Account.open(person, R.id.ll_phone);
        assertEquals(View.VISIBLE, unbind.findViewById(R.id.ll_unbind_phone).getVisibility());
        assertEquals("解绑手机号", text(unbind, R.id.public_toolbar_title));
        // The unbind form hides the ll_account block and shows the bound number read-only.
        assertEquals(View.GONE, unbind.findViewById(R.id.ll_account).getVisibility());
        assertEquals(phone, text(unbind, R.id.unbind_phone));
        Screens.click(unbind, R.id.unbind_send_code);
        Screens.await("the untying countdown", () -> !unbind.findViewById(R.id.unbind_send_code).isEnabled());
        // The code is read again after the untying send rather than reusing the binding code.
        type(unbind, R.id.smscode, BackendServer.lastSmsCode(phone));
        Screens.click(unbind, R.id.btn_unbind);
        Screens.await("the unbind screen to close", unbind::isFinishing);
        Screens.await("no phone on the profile", () -> text(person, R.id.player_phone).isEmpty());
    }
}
