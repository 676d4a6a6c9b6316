/*
 * Checks My trade's listing pages for player 10002 against this class's own backend. A listing on
 * sale is taken offline with its edit view, then edited through the sell form with a new price,
 * which sends it back to review. The test then confirms that a listing under review cannot be
 * deleted while a sold one can, and that every page reloads after the delete. The rows helper
 * turns each page into "id status|" text so that whole pages can be compared at once.
 */
package com.lanviza.www.trade;

import android.content.Intent;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.commonres.widget.imgpickerview.ImageShowPickerView;
import com.lanviza.www.mvp.entity.EditTradeEntity;
import com.lanviza.www.mvp.entity.MyReleaseEntity;
import com.lanviza.www.mvp.ui.activity.transaction.MyTradeActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import static com.lanviza.www.trade.TradeSellTest.text;
import static com.lanviza.www.trade.TradeSellTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My trade's listings; one on sale is taken offline and then edited (the sell form, back to review),
 * a sold one is deleted; the stand-in refuses to delete one under review.
 */
@RunWith(AppTestRunner.class)
public class MyPublishTest extends FreshBackend {

    /**
     * Encodes each listing as its trade id, its status and a bar, for example "t22|" for t2 with
     * status 2.
     */
    private static String rows(MyTradeActivity trade, int status) {
        StringBuilder out = new StringBuilder();
        for (MyReleaseEntity listing : FreshBackend.<MyReleaseEntity>rows(trade, "trade_status", status)) {
            out.append(listing.trade_id).append(listing.trade_status).append('|');
        }
        return out.toString();
    }

    @Test
    public void takesOfflineEditsAndDeletes() throws Exception {
        login("10002");
        MyTradeActivity trade = Screens.start(fromTradeTab(R.id.txt_my_trade));
        // Page 0 lists all three listings; page 4 lists only t3, which has status 4.
        Screens.await("my listings", () -> rows(trade, 0).equals("t22|t12|t34|") && rows(trade, 4).equals("t34|"));

        // on sale: take offline; offline: edit
        tap(trade, "trade_status", 0, 1, R.id.txt_edit);
        // The first tap on t1's edit view takes it offline, so its status turns from 2 to 3.
        Screens.await("taken offline", () -> rows(trade, 0).equals("t22|t13|t34|"));
        // Tapping the edit view of the now-offline t1 opens the sell form instead.
        tap(trade, "trade_status", 0, 1, R.id.txt_edit);
        Intent intent = Screens.awaitNextStarted();
        assertEquals(TradeSellActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t1", intent.getStringExtra("trade_id"));

        TradeSellActivity edit = Screens.start(intent);
        // The form fills asynchronously, so the test waits for the title before reading the other
        // fields.
        Screens.await("the listing", () -> text(edit, R.id.title).equals("VIP8满级号 神装全套"));
        // Game, server, bargain setting, price and image count are joined with bars to check the
        // form in one comparison; the listing carries two images.
        assertEquals("仙侠奇缘|剑仙|接受议价|388.0|2", text(edit, R.id.txt_select_game) + "|" + text(edit, R.id.account_name) + "|"
                + text(edit, R.id.txt_barging) + "|" + text(edit, R.id.edit_money) + "|"
                + ((ImageShowPickerView) edit.findViewById(R.id.it_picker_view)).getDataList().size());
        type(edit, R.id.edit_money, "300");
        Screens.click(edit, R.id.txt_publish);
        Screens.await("updated", () -> "修改成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        form.put("trade_id", "t1");
        // Calling editTrade with only the trade id reads back the stored listing, which must carry
        // the new price and keep both images.
        EditTradeEntity.TradeBean stored = api().editTrade(form).blockingFirst().data.trade;
        assertEquals(300.0, stored.trade_money, 0);
        assertEquals(2, stored.trade_images.size());

        // back under review now, so it may not be deleted; a sold one may, and every list reloads
        tap(trade, "trade_status", 0, 1, R.id.txt_delete);
        Screens.await("the refusal", () -> "审核中或出售中的商品不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // Row 2 is t3, the sold listing, which may be deleted.
        tap(trade, "trade_status", 0, 2, R.id.txt_delete);
        Screens.await("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete, page 0 holds t1 under review and t2, page 4 is empty, and the review
        // page has loaded rows.
        Screens.await("the lists reloaded", () -> rows(trade, 0).equals("t11|t22|") && rows(trade, 4).isEmpty()
                && !FreshBackend.rows(trade, "trade_status", 1).isEmpty());
        List<MyReleaseEntity> review = FreshBackend.rows(trade, "trade_status", 1);
        // The review page's first row must be the edited t1.
        assertEquals("t1", review.get(0).trade_id);
    }
}
