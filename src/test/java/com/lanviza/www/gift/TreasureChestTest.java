/*
 * Checks each of the treasure chest's three tabs against what the current player holds. The gift
 * and voucher cases first receive items through the api with a new account, then open the chest
 * and wait until the expected number of shown rows appears. The coupon case uses a fixed player id
 * and reads the same list from the api to decide what the use-now click must start.
 */
package com.lanviza.www.gift;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.VoucherEntity;
import com.lanviza.www.mvp.ui.activity.mine.TreasureChestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.HashMap;

import static com.lanviza.www.gift.GameVoucherTest.api;
import static com.lanviza.www.gift.GameVoucherTest.login;
import static com.lanviza.www.gift.GameVoucherTest.texts;
import static com.lanviza.www.gift.GameVoucherTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The chest's three tabs list what the logged-in player holds: gift codes, coupons, vouchers. */
@RunWith(AppTestRunner.class)
public class TreasureChestTest {

    /**
     * The common parameters plus a single key, the shape of each receive request here.
     */
    private static HashMap<String, Object> form(String key, String value) {
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        form.put(key, value);
        return form;
    }

    private static TreasureChestActivity open(int listId, int rows) throws Exception {
        TreasureChestActivity chest = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TreasureChestActivity.class));
        // views counts only shown views, so the row count refers to the visible tab's list.
        Screens.await("the list", () -> texts(chest, listId).size() == rows);
        return chest;
    }

    @Test
    public void giftCodesTabListsTheReceivedCodeAndCopiesIt() throws Exception {
        login();
        // The gift is received before the chest opens, so the chest's first load already includes
        // it.
        String code = api().receiveGift(form("gift_id", "gf1")).blockingFirst().data.code;
        TreasureChestActivity chest = open(R.id.gift_code, 1);
        assertEquals(Arrays.asList(code), texts(chest, R.id.gift_code));
        assertEquals(Arrays.asList("仙侠奇缘"), texts(chest, R.id.game_name));

        views(chest, R.id.copy_code).get(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) chest.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy click must leave exactly the listed code as the first clip item.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void couponsTabShowsUseNowOnlyOnTheUnusedCoupon() throws Exception {
        // A fixed player id of 10001 is stored instead of registering, so the chest loads the
        // coupons the server holds for that id.
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "10001");
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_login", true);
        TreasureChestActivity chest = open(R.id.coupon_title, 2);
        assertEquals(Arrays.asList("充值9折券", "商城满减券"), texts(chest, R.id.coupon_title));
        // Only one of the two coupons gets a use-now view.
        assertEquals(1, views(chest, R.id.use_now).size());
        // only jump_type 2 opens the coupon's page
        VoucherEntity unused = api().getMyCoupons(ChannelUtils.buildCommonParams()).blockingFirst().data.get(0);
        views(chest, R.id.use_now).get(0).performClick();
        Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (unused.jump_type == 2) {
            assertEquals(unused.junp_url, page.getStringExtra("weburl"));
        } else {
            assertNull(page);
        }
    }

    @Test
    public void vouchersTabListsTheReceivedGameVouchers() throws Exception {
        login();
        // c2 and c3 are received in this order; the tab lists 100 then 5, each with its own game
        // limit on the matching row.
        api().receiveVoucher(form("cash_coupon_id", "c2")).blockingFirst();
        api().receiveVoucher(form("cash_coupon_id", "c3")).blockingFirst();
        TreasureChestActivity chest = open(R.id.voucher_title, 2);
        assertEquals(Arrays.asList("100元代金券", "5元代金券"), texts(chest, R.id.voucher_title));
        assertEquals(Arrays.asList("仅限仙侠奇缘", "仅限三国战纪"), texts(chest, R.id.game_limit));
    }
}
