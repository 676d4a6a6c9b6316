/*
 * Checks My trade's order lists against this class's own backend. The test creates three orders
 * through the API: two on t1, of which the second gets paid, and one on t2. It then opens My trade
 * from the trade tab and waits until the all, paid and cancelled pages show those orders. A paid
 * order's status view shows the listing's second password, and an unpaid one opens its listing.
 */
package com.lanviza.www.trade;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.MyOrderEntity;
import com.lanviza.www.mvp.ui.activity.transaction.MyTradeActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** My trade's orders, by status as the stand-in keeps them; a paid one shows the listing's second password. */
@RunWith(AppTestRunner.class)
public class MyOrderTest extends FreshBackend {

    /** Buys a listing as the logged-in test user (account check, SMS code, order) up to its pay page's address. */
    private static String order(String tradeId) {
        // The account check uses the test account's name and password and returns a verify_id for
        // the later steps.
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        form.put("username", "test");
        form.put("password", "123456");
        form.put("trade_id", tradeId);
        String verifyId = api().verifyAccount(form).blockingFirst().data.verify_id;
        // A fresh form holds only the verify_id, because the SMS request needs just that.
        form = ChannelUtils.buildCommonParams();
        form.put("verify_id", verifyId);
        api().sendSafeSms(form).blockingFirst();
        // The same form, still holding verify_id, gets the trade id and the code the backend
        // recorded, and creates the order.
        form.put("trade_id", tradeId);
        form.put("code", BackendServer.lastSmsCode("13800000000"));
        return api().createOrder(form).blockingFirst().data.url;
    }

    /**
     * Encodes each order as its trade id, its status and a bar. With two-character ids and
     * one-digit statuses every entry is four characters, for example "t12|".
     */
    private static String ids(List<MyOrderEntity> orders) {
        StringBuilder out = new StringBuilder();
        for (MyOrderEntity order : orders) {
            out.append(order.trade_id).append(order.order_status).append('|');
        }
        return out.toString();
    }

    @Test
    public void ordersByStatusAndThePaidOnesSecondPassword() throws Exception {
        login("10001");
        order("t1");
        // Only the second order on t1 is paid; the first is left unpaid.
        String paid = order("t1");
        order("t2");
        // Fetching the pay page and reading one byte sends the request that pays this order.
        try (InputStream page = new URL(paid).openStream()) {
            page.read();
        }
        Intent intent = fromTradeTab(R.id.txt_my_trade);
        assertEquals(MyTradeActivity.class.getName(), intent.getComponent().getClassName());
        MyTradeActivity trade = Screens.start(intent);
        // paying for t1 cancelled the other order on it
        Screens.await("the orders", () -> ids(rows(trade, "order_status", 0)).length() == 12
                && ids(rows(trade, "order_status", 2)).equals("t12|") && ids(rows(trade, "order_status", 3)).equals("t13|"));

        // Row 0 of the paid page is tapped on its status view, which opens the second-password
        // dialog.
        tap(trade, "order_status", 2, 0, R.id.order_status);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("二级密码：778899", ((TextView) dialog.findViewById(R.id.txt_code)).getText().toString());
        dialog.findViewById(R.id.txt_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("778899", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // an order not paid opens its listing
        List<MyOrderEntity> all = rows(trade, "order_status", 0);
        // Because each entry takes four characters, dividing the index by 4 gives the row. For
        // example, in "t13|t12|t21|" the t2 order starts at 8, and 8 / 4 gives row 2.
        int unpaid = ids(all).indexOf("t21|") / 4;
        tap(trade, "order_status", 0, unpaid, R.id.order_status);
        Intent detail = Screens.awaitNextStarted();
        assertEquals(TradeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started detail screen must be for the unpaid order's listing, t2.
        assertEquals("t2", detail.getStringExtra("trade_id"));
    }
}
