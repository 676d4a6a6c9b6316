/*
 * Both phases open PlatformWithdrawalActivity through openAndPickTen and submit it. With no Alipay
 * account bound, the submit sends the player to PersonInfoActivity with a toast. After Alipay is
 * bound through the API, a new screen's submit reaches the server, which refuses it because the
 * balance is zero. Before either phase, a created but not yet visible activity has its form
 * submitted, to show that a click before the rates arrive changes nothing.
 */
package com.lanviza.www.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;
import com.lanviza.www.mvp.ui.activity.mine.PlatformWithdrawalActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A preset amount is priced in platform coins; without Alipay the app asks to bind one, else the server decides. */
@RunWith(AppTestRunner.class)
public class WithdrawalTest {

    /**
     * Waits for three presets to appear, then polls the private field userEntity by reflection
     * until it is non-null, so that later submits run with the player's info loaded. The first
     * preset costs 100 coins at 10 coins per yuan, which is 10 yuan and gives the method its name.
     */
    private static PlatformWithdrawalActivity openAndPickTen() throws Exception {
        PlatformWithdrawalActivity cash = FreshPlayer.start(PlatformWithdrawalActivity.class);
        RecyclerView presets = cash.findViewById(R.id.recycler_count);
        Screens.await("the presets", () -> presets.getChildCount() == 3);
        Field player = PlatformWithdrawalActivity.class.getDeclaredField("userEntity");
        player.setAccessible(true);
        Screens.await("the player's info", () -> {
            try {
                return player.get(cash) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so a reflection failure is turned
                // into a test failure.
                throw new AssertionError(e);
            }
        });
        assertEquals("（1元人民币=10平台币）", FreshPlayer.texts(cash, R.id.txt_proportion).get(0));
        assertEquals("0", FreshPlayer.texts(cash, R.id.txt_money_balance).get(0));
        presets.getChildAt(0).performClick();
        assertEquals("消耗 100 平台币", FreshPlayer.texts(cash, R.id.txt_withdraw_money).get(0));
        return cash;
    }

    @Test
    public void withdrawalNeedsAlipayThenEnoughCoins() throws Exception {
        FreshPlayer me = FreshPlayer.login();
        ActivityController<PlatformWithdrawalActivity> early = Screens.create(PlatformWithdrawalActivity.class);
        ((EditText) early.get().findViewById(R.id.edit_money)).setText("5"); // typed and sent before the rates arrive: nothing breaks
        early.get().findViewById(R.id.btn_commit).performClick();
        // The early submit shows no toast at all.
        assertNull(ShadowToast.getLatestToast());
        early.visible();
        PlatformWithdrawalActivity cash = openAndPickTen();
        Screens.click(cash, R.id.btn_commit);
        assertEquals(PersonInfoActivity.class.getName(), Screens.awaitNextStarted().getComponent().getClassName());
        assertEquals("提现需绑定支付宝账号", ShadowToast.getTextOfLatestToast());

        FreshPlayer.api().bindAlipay(me.form("account", "me@example.com", "real_name", "张三")).blockingFirst();
        // Cleared so the wait below ends only on the answer to the new submit.
        ShadowToast.reset();
        PlatformWithdrawalActivity again = openAndPickTen();
        Screens.click(again, R.id.btn_commit);
        Screens.await("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }
}
