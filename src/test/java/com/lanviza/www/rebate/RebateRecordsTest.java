/*
 * Checks the rebate centre's records list against the test backend after one fresh application.
 * The test logs in, applies for rebate rb1 through the API and opens the centre, so the list holds
 * the new pending record above the paid one. It then copies a paid record's code, opens that
 * record read-only and revokes the pending one. The last step checks that both the records list
 * and the list of games still to apply for reload.
 */
package com.lanviza.www.rebate;

import android.content.ClipboardManager;
import android.content.Context;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lanviza.www.rebate.RebateCentreTest.api;
import static com.lanviza.www.rebate.RebateCentreTest.form;
import static com.lanviza.www.rebate.RebateCentreTest.list;
import static com.lanviza.www.rebate.RebateCentreTest.names;
import static com.lanviza.www.rebate.RebateCentreTest.row;
import static com.lanviza.www.rebate.RebateCentreTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The records tab lists the applications by status; a paid one shows its code and opens read-only, a pending one is revoked. */
@RunWith(AppTestRunner.class)
public class RebateRecordsTest {

    @Test
    public void paidRecordShowsItsCodeAndAPendingOneIsRevokedBackToTheGameList() throws Exception {
        RebateCentreTest.login();
        // rb1 applied for (pending), rb2 paid out: newest first
        assertEquals(1, api().applyRebate(form("game_category_id", "1", "rebate_id", "rb1", "game_role_id", "77")).blockingFirst().code);
        // The records list is read from the opened centre. If the centre opened before the
        // application was made, the new record would be missing.
        RebateActivity centre = RebateCentreTest.openCentre();
        RecyclerView records = list(centre, 0, 1);
        assertEquals("仙侠奇缘 三国战纪", names(records, "仙侠奇缘 三国战纪"));
        // Row 0 is rb1, the pending application, because records are listed newest first.
        assertEquals("发放中", ((TextView) row(records, 0).findViewById(R.id.status_desc)).getText().toString());

        // Row 1 is the paid record. Tapping its code view opens a dialog that shows the code with
        // a label in front.
        row(records, 1).findViewById(R.id.rebate_code).performClick();
        TextView code = ShadowDialog.getLatestDialog().findViewById(R.id.txt_code);
        assertEquals("兑换码：FL8812X", code.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the bare code reaches the clipboard, without the label the dialog shows.
        assertEquals("FL8812X", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // a paid record opens read-only
        row(records, 1).performClick();
        // The detail screen loads the record asynchronously, so its fields stay empty until the
        // wait below passes.
        RebateDetailActivity paid = Screens.start(Screens.awaitNextStarted());
        Screens.await("the record", () -> ((TextView) paid.findViewById(R.id.game_role_id)).getText().toString().equals("8812"));
        // A read-only record hides the commit button and disables the role field, so nothing can
        // be resubmitted.
        assertEquals(View.GONE, paid.findViewById(R.id.txt_commit).getVisibility());
        assertFalse(paid.findViewById(R.id.game_role_id).isEnabled());

        // The revoke view sits on the pending row 0.
        row(records, 0).findViewById(R.id.txt_rovoke).performClick();
        Screens.await("the revoke answer", () -> "已撤销".equals(ShadowToast.getTextOfLatestToast()));
        // both lists reload: the game is awaiting an application again
        Screens.await("the records reloaded", () -> rows(records).equals("三国战纪"));
        // The revoked game's name shows in the other list again, ready for a new application.
        assertEquals("仙侠奇缘", names(list(centre, 0, 0), "仙侠奇缘"));
    }
}
