/*
 * Binds an Alipay account from the profile, then rebinds it. The first open of the row must show
 * the bind form; once an account is saved, the same row shows the rebind form with the current
 * account. Each part waits for the child screen to finish and then for the profile to show the new
 * account, without calling Account.answer.
 */
package com.lanviza.www.mine;

import android.view.View;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.AliPayActivity;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.lanviza.www.mine.Account.text;
import static com.lanviza.www.mine.Account.type;
import static org.junit.Assert.assertEquals;

/** An unbound account gets the bind form, a bound one the rebind form showing the current account. */
@RunWith(AppTestRunner.class)
public class AliPayTest {

    @Test
    public void bindThenRebindTheAlipayAccount() throws Exception {
        Account.login();
        PersonInfoActivity person = Account.openProfile();
        AliPayActivity bind = Account.open(person, R.id.ll_alipay);
        // A newly registered account has no Alipay account, so the bind layout must be the visible
        // one.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_bind_alipay).getVisibility());
        assertEquals("支付宝绑定", text(bind, R.id.public_toolbar_title));
        type(bind, R.id.account, "me@example.com");
        type(bind, R.id.real_name, "张三");
        Screens.click(bind, R.id.btn_alipay);
        Screens.await("the bind screen to close", bind::isFinishing);
        // The profile refreshes here without Account.answer being called, so this check does not
        // rely on a delivered result.
        Screens.await("the account on the profile", () -> text(person, R.id.alipay).equals("me@example.com"));

        AliPayActivity rebind = Account.open(person, R.id.ll_alipay);
        assertEquals(View.VISIBLE, rebind.findViewById(R.id.ll_unbind_alipay).getVisibility());
        assertEquals("支付宝换绑", text(rebind, R.id.public_toolbar_title));
        // The rebind form must name the account saved in the first part.
        assertEquals("当前支付宝账号：me@example.com", text(rebind, R.id.unbind_account_info));
        type(rebind, R.id.unbind_account, "new@example.com");
        type(rebind, R.id.unbind_real_name, "张三");
        Screens.click(rebind, R.id.btn_unbind_alipay);
        Screens.await("the rebind screen to close", rebind::isFinishing);
        Screens.await("the new account on the profile", () -> text(person, R.id.alipay).equals("new@example.com"));
    }
}
