/*
 * Checks a listing's detail screen, which is started with a trade id and a trade_status of 2 and
 * counts as loaded once its title is filled. Without a login, collecting and buying start the
 * login screen. With a stored login, collecting toggles the icon, buying goes through a confirm
 * dialog to the account check, and bargaining passes the price on. A listing that takes no offers
 * hides the bargain button.
 */
package com.lanviza.www.trade;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;
import com.lanviza.www.mvp.ui.activity.transaction.AccountVerifyActivity;
import com.lanviza.www.mvp.ui.activity.transaction.BarginActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A listing's detail; collecting, buying and bargaining ask for a login first, then go on. */
@RunWith(AppTestRunner.class)
public class TradeDetailTest {

    static TradeDetailActivity open(String tradeId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeDetailActivity.class)
                .putExtra("trade_id", tradeId).putExtra("trade_status", 2);
        TradeDetailActivity detail = Screens.start(intent);
        // The detail loads asynchronously, and a filled title marks the point where the other
        // fields can be read.
        Screens.await("the detail", () -> text(detail, R.id.trade_title).length() > 0);
        return detail;
    }

    static String text(TradeDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static int collectIcon(TradeDetailActivity detail) {
        // Reads the drawable resource id the icon was created from, so the collected state can be
        // compared by resource.
        return shadowOf(((android.widget.ImageView) detail.findViewById(R.id.img_collection)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheListingAndAsksForLoginBeforeCollectingOrBuying() throws Exception {
        TradeDetailActivity detail = open("t1");
        assertEquals("VIP8满级号 神装全套", text(detail, R.id.trade_title));
        assertEquals("388.0", text(detail, R.id.trade_money));
        assertEquals("凌霄殿", text(detail, R.id.server_name));
        assertEquals("仙侠奇缘", text(detail, R.id.game_name));
        // The purchase button is enabled for this listing.
        assertTrue(detail.findViewById(R.id.btn_purchase).isEnabled());

        Screens.click(detail, R.id.ll_collection);
        // Without a stored login, collecting starts the login screen instead of collecting.
        assertEquals(LoginActivity.class.getName(), Screens.awaitNextStarted().getComponent().getClassName());
        Screens.click(detail, R.id.btn_purchase);
        assertEquals(LoginActivity.class.getName(), Screens.awaitNextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedInCollectsTogglesAndGoesToBuyOrBargain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.put(app, "user_id", "10001");
        SpUtils.putBoolean(app, "is_login", true);
        TradeDetailActivity detail = open("t1");
        // The icon starts in the uncollected state for this user.
        assertEquals(R.drawable.ic_collection_normal, collectIcon(detail));
        Screens.click(detail, R.id.ll_collection);
        // Each click toggles the state, and the icon follows the answer only once it arrives, so
        // both changes are awaited.
        Screens.await("collected", () -> collectIcon(detail) == R.drawable.ic_collectioned);
        Screens.click(detail, R.id.ll_collection);
        Screens.await("uncollected", () -> collectIcon(detail) == R.drawable.ic_collection_normal);

        Screens.click(detail, R.id.btn_purchase);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Buying asks for confirmation first; only the positive button goes on to the account
        // check.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent buy = Screens.awaitNextStarted();
        assertEquals(AccountVerifyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("t1", buy.getStringExtra("trade_id"));

        Screens.click(detail, R.id.txt_barging);
        Intent bargain = Screens.awaitNextStarted();
        assertEquals(BarginActivity.class.getName(), bargain.getComponent().getClassName());
        // The bargain screen receives the listing's price, 388.0, which becomes its bound for
        // offers.
        assertEquals(388.0, bargain.getDoubleExtra("price", 0), 0);

        // a listing that takes no offers shows no bargain button
        TradeDetailActivity fixed = open("t2");
        // Listing t2 takes no offers, so its bargain view is gone.
        assertEquals(View.GONE, fixed.findViewById(R.id.txt_barging).getVisibility());
        assertFalse(fixed.isFinishing());
    }
}
