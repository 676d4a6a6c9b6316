/*
 * Uses the helpers of RebateCentreTest to open RebateActivity as player 10001 and reach a category
 * page's lists. The first test opens the awaiting game in category page 0 and checks a new form.
 * It refuses an empty role ID, then submits 77 and sees the centre switch to its records tab. It
 * then revokes rb1 through the API, undoing the application it made. The second test opens a
 * rejected record in category page 1, checks the reason and the previous role ID, and sends it
 * again with 456, which fillRebate confirms.
 */
package com.lanviza.www.rebate;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.home.RebateActivity;
import com.lanviza.www.mvp.ui.activity.rebate.RebateDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static com.lanviza.www.rebate.RebateCentreTest.api;
import static com.lanviza.www.rebate.RebateCentreTest.form;
import static com.lanviza.www.rebate.RebateCentreTest.list;
import static com.lanviza.www.rebate.RebateCentreTest.names;
import static com.lanviza.www.rebate.RebateCentreTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The form for a recharge awaiting its application, and for a rejected one sent again. */
@RunWith(AppTestRunner.class)
public class RebateApplyTest {

    /**
     * Clicks the row, starts the activity it launched, and waits until game_name matches, since
     * the form's data comes from the server.
     */
    private static RebateDetailActivity open(View row, String game) throws Exception {
        row.performClick();
        RebateDetailActivity form = Screens.start(Screens.awaitNextStarted());
        Screens.await("the form", () -> text(form, R.id.game_name).equals(game));
        return form;
    }

    private static String text(RebateDetailActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /**
     * Sets the role ID and clears the toasts, so the caller's check sees only this submit's toast,
     * then clicks commit.
     */
    private static void submit(RebateDetailActivity form, String roleId) {
        ((TextView) form.findViewById(R.id.game_role_id)).setText(roleId);
        ShadowToast.reset();
        Screens.click(form, R.id.txt_commit);
    }

    @Test
    public void newApplicationNeedsARoleIdThenClosesAndShowsTheRecords() throws Exception {
        RebateActivity centre = RebateCentreTest.openCentre();
        RecyclerView games = list(centre, 0, 0);
        names(games, "仙侠奇缘");
        RebateDetailActivity form = open(row(games, 0), "仙侠奇缘");
        assertEquals("剑心", text(form, R.id.role_name));
        assertEquals("BT返利申请", text(form, R.id.public_toolbar_title));
        // A new application hides txt_info; only a rejected one shows its reason there.
        assertEquals(View.GONE, form.findViewById(R.id.txt_info).getVisibility());

        // An empty role ID is refused with a toast and the form stays open.
        submit(form, "");
        assertEquals("请输入角色ID", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        submit(form, "77");
        Screens.await("the form to close", form::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // the centre switches to the records, where the application now stands
        ViewPager tabs = RebateCentreTest.tabs(centre, 0);
        // Switching to the records tab happens after the form closes, so the test waits for the
        // pager to reach item 1.
        Screens.await("the records tab", () -> tabs.getCurrentItem() == 1);
        names(list(centre, 0, 1), "仙侠奇缘");
        // Revokes the application just made for rb1 in category 1.
        api().revokeRebate(form("rebate_id", "rb1", "game_category_id", "1")).blockingFirst();
    }

    @Test
    public void rejectedApplicationShowsWhyAndIsSentAgain() throws Exception {
        RebateActivity centre = RebateCentreTest.openCentre();
        // Category page 1, tab 1, which is the records list where the rejected application is
        // kept.
        RecyclerView records = list(centre, 1, 1);
        names(records, "超神学院");
        RebateDetailActivity form = open(row(records, 0), "超神学院");
        assertEquals("角色ID有误，请核对后重新申请", text(form, R.id.txt_info));
        assertEquals("折扣返利申请", text(form, R.id.public_toolbar_title));
        assertEquals("123", text(form, R.id.game_role_id));

        submit(form, "456");
        Screens.await("the form to close", form::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // fillRebate for rb3 in category 2 returns the stored role ID, which is now the 456 just
        // sent.
        assertEquals("456", api().fillRebate(form("game_category_id", "2", "rebate_id", "rb3")).blockingFirst().data.game_role_id);
    }
}
