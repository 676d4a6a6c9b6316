/*
 * Walks a seller through TradeSellActivity and then reads the listing back from the backend. The
 * helpers read and type into TextViews by id, and pick drives the wheel dialogs of the sub-account
 * and bargaining fields. The sell screen also asks for two results, the game from search and a
 * picture from the album; both are fed back through Robolectric's shadow instead of starting those
 * screens. After publishing, the test queries my-releases for listings under review and edit-trade
 * for the stored fields, and joins those fields into one string so that a single comparison covers
 * them all.
 */
package com.lanviza.www.trade;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.EditTradeEntity;
import com.lanviza.www.mvp.entity.MyReleaseEntity;
import com.lanviza.www.mvp.entity.SearchResultEntity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSearchActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A listing is sold from the trade tab (game, sub-account, offers, price, a picture); the stand-in keeps what was sent. */
@RunWith(AppTestRunner.class)
public class TradeSellTest extends FreshBackend {

    /**
     * Casts to TextView, so this serves edit fields and labels alike; an id that is not on the
     * screen gives NullPointerException.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The first NumberPicker in depth-first order, or null when the tree has none.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a picker field until its options have come (the wheel opens), turns to row `index` and confirms. */
    static void pick(Activity screen, int field, int index) {
        // The field is tapped on every poll. Until its options have loaded, a tap shows no wheel,
        // so the loop ends only when a showing dialog contains a NumberPicker.
        Screens.await("the options of the field", () -> {
            Screens.click(screen, field);
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && wheel(dialog.getWindow().getDecorView()) != null;
        });
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The row index is set as the picker value, which picks the intended row only when the
        // wheel counts from 0.
        wheel(root).setValue(index);
        // Confirms with the dialog's 确定 button, found by its text.
        TradeMarketTest.withText(root, "确定").performClick();
    }

    @Test
    public void sellsAtNoLessThanTheMinimumPriceWithTheChosenAccountAndOfferRule() throws Exception {
        login("10001");
        Intent intent = fromTradeTab(R.id.txt_trade_sell);
        TradeSellActivity sell = Screens.start(intent);
        // The minimum price shows as the amount's hint. 6.0 is trade_min_money read as a double,
        // the same number the refusal below quotes.
        Screens.await("the minimum price", () -> "6.0".equals(String.valueOf(((TextView) sell.findViewById(R.id.edit_money)).getHint())));

        // the game comes back from the trade search screen; its sub-accounts are then offered
        Screens.click(sell, R.id.txt_select_game);
        // Choosing the game asks TradeSearchActivity for a result. The test answers with a
        // hand-built SearchResultEntity under search_result, as the search screen does.
        ShadowActivity.IntentForResult search = shadowOf(sell).getNextStartedActivityForResult();
        assertEquals(TradeSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        SearchResultEntity game = new SearchResultEntity();
        game.game_id = "1002";
        game.game_name = "三国战纪";
        shadowOf(sell).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("search_result", game));
        assertEquals("三国战纪", text(sell, R.id.txt_select_game));
        // The sub-accounts are fetched for the chosen game; the backend's children-account filters
        // by game_id. pick waits until they arrive, and row 0 is 小号2.
        pick(sell, R.id.account_name, 0);
        assertEquals("小号2", text(sell, R.id.account_name));
        // Row 1 of the bargaining choices is 不接受议价, which is stored as is_bargaining 2.
        pick(sell, R.id.txt_barging, 1);
        assertEquals("不接受议价", text(sell, R.id.txt_barging));

        // a picture from the album (the picker hands back the file the gallery gave)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pictures = sell.findViewById(R.id.it_picker_view);
        // With no pictures yet, the grid holds only the add cell.
        Screens.await("the add cell", () -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        // Item 1 of the source dialog is the album, which is asked for with request code 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult album = shadowOf(sell).getNextStartedActivityForResult();
        assertEquals(0, album.requestCode);
        // A real PNG file is written so the screen has an image to load. Its path goes back under
        // the result key as a one-item list.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(sell).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(shot.getPath()))));
        // Two cells: the picture plus the add cell.
        Screens.await("the picture", () -> pictures.getChildCount() == 2);

        type(sell, R.id.server_name, "赤壁");
        type(sell, R.id.title, "武将满星号");
        type(sell, R.id.desc, "五星武将二十个");
        type(sell, R.id.secondary_password, "246810");
        // 5 is below the minimum. The refusal reads as fillTrade builds it: for money 5 < min 6.0
        // it throws 售价不能低于 + 6.0 + 元, and the screen stays open.
        type(sell, R.id.edit_money, "5");
        Screens.click(sell, R.id.txt_publish);
        Screens.await("the refusal", () -> "售价不能低于6.0元".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sell.isFinishing());

        type(sell, R.id.edit_money, "100");
        // The seller's share is recomputed as the price is typed: 95.0 for 100, after the fee.
        assertEquals("95.0", text(sell, R.id.edit_get_money));
        Screens.click(sell, R.id.txt_publish);
        // The success text is the backend's answer to trade/sell, and the screen finishes after
        // publishing.
        Screens.await("published", () -> "发布成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sell.isFinishing());

        // the listing waits for review, as sent
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        // Status 1 means under review, which fillTrade sets on every sell, and the test expects
        // exactly one such listing.
        form.put("trade_status", 1);
        List<MyReleaseEntity> mine = api().getMyReleases(form).blockingFirst().data;
        assertEquals(1, mine.size());
        form = ChannelUtils.buildCommonParams();
        form.put("trade_id", mine.get(0).trade_id);
        // edit-trade returns the stored fields. The joined string checks the title, server,
        // sub-account name, price as a double (100.0), secondary password, bargaining flag 2 and
        // one stored image.
        EditTradeEntity.TradeBean stored = api().editTrade(form).blockingFirst().data.trade;
        assertEquals("武将满星号|赤壁|小号2|100.0|246810|2|1", stored.trade_title + "|" + stored.server_name + "|"
                + stored.children_account_name + "|" + stored.trade_money + "|" + stored.secondary_password + "|"
                + stored.is_bargaining + "|" + stored.trade_images.size());
    }
}
