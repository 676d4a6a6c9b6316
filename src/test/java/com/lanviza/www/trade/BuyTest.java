/*
 * Walks the buy flow on the account-check screen. A wrong password is refused, and the right one
 * reveals the phone step with a masked number. A wrong SMS code is refused and the real code is
 * read from the backend. The finished order opens the pay page in a web screen and closes the buy
 * screen. Finally, the API's unpaid orders must hold the new order id taken from the pay URL.
 */
package com.lanviza.www.trade;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.MyOrderEntity;
import com.lanviza.www.mvp.model.api.TradeApiService;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;
import com.lanviza.www.mvp.ui.activity.transaction.AccountVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account is checked, an SMS code sent to its phone, and the order created; the pay page opens on it. */
@RunWith(AppTestRunner.class)
public class BuyTest {

    /**
     * Fills one field of the buy screen by its view id.
     */
    private static void type(AccountVerifyActivity buy, int id, String text) {
        ((EditText) buy.findViewById(id)).setText(text);
    }

    @Test
    public void verifiesAccountThenSmsCodeThenOpensThePayPageOfAnUnpaidOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.put(app, "user_id", "10001");
        SpUtils.putBoolean(app, "is_login", true);
        // The screen buys listing t1.
        AccountVerifyActivity buy = Screens.start(new Intent(app, AccountVerifyActivity.class).putExtra("trade_id", "t1"));

        type(buy, R.id.username, "test");
        type(buy, R.id.password, "wrong");
        Screens.click(buy, R.id.btn_next);
        Screens.await("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused login the phone step stays hidden, so the flow cannot move on.
        assertFalse(buy.findViewById(R.id.ll_phone).isShown());

        type(buy, R.id.password, "123456");
        Screens.click(buy, R.id.btn_next);
        Screens.await("the phone step", () -> buy.findViewById(R.id.ll_phone).isShown());
        // The phone number is shown masked, with only its first three and last four digits
        // visible.
        assertEquals("138****0000", ((TextView) buy.findViewById(R.id.txt_phone_info)).getText().toString());

        Screens.click(buy, R.id.send_code);
        // The send button turns disabled once the code request has gone out, and that change is
        // what the wait watches for.
        Screens.await("the code sent", () -> !buy.findViewById(R.id.send_code).isEnabled());
        // The test reads the code the backend recorded for this phone, which is the only way it
        // can know the real value.
        String code = BackendServer.lastSmsCode("13800000000");
        // The code typed here is sure to differ from the real one: if the real code is 000000,
        // 111111 is typed, otherwise 000000.
        type(buy, R.id.smscode, code.equals("000000") ? "111111" : "000000");
        Screens.click(buy, R.id.btn_next);
        Screens.await("the wrong code told", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(buy, R.id.smscode, code);
        Screens.click(buy, R.id.btn_next);
        Intent pay = Screens.awaitNextStarted();
        assertEquals(AgentWebActivity.class.getName(), pay.getComponent().getClassName());
        String url = pay.getStringExtra("weburl");
        // The pay URL must be the app's base URL followed by the pay path and its order_id.
        assertTrue(url, url.startsWith(System.getProperty("app.base.url") + "pay?order_id="));
        assertTrue(buy.isFinishing());

        // the order stands unpaid until the payment service says otherwise
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        // An order_status of 1 asks the API for the user's unpaid orders.
        form.put("order_status", 1);
        // The order id is everything after the first '=', which holds because order_id is the
        // URL's only parameter.
        String orderId = url.substring(url.indexOf('=') + 1);
        boolean unpaid = false;
        for (MyOrderEntity order : ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(TradeApiService.class).getMyOrders(form).blockingFirst().data) {
            // Matches are OR-ed over every returned order, so the order may stand anywhere in the
            // list.
            unpaid |= orderId.equals(order.trade_order_id);
        }
        assertTrue(unpaid);
    }
}
