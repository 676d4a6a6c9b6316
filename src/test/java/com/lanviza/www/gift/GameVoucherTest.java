/*
 * Receives game vouchers through the voucher screen, reached from a discount game's welfare row,
 * and then sees the received voucher in the treasure chest. The static helpers api, login, views
 * and texts are also used by TreasureChestTest. views and texts only collect views that are shown,
 * so rows on hidden tabs or in gone views never count. A second case clears the user id and checks
 * that the server's refusal leaves the rows as they were.
 */
package com.lanviza.www.gift;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.GameVoucherActivity;
import com.lanviza.www.mvp.ui.activity.mine.TreasureChestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A discount game's voucher row lists its vouchers; receiving one marks its row and keeps it in the chest. */
@RunWith(AppTestRunner.class)
public class GameVoucherTest {

    /**
     * Gives the app's own Retrofit service, so direct calls reach the same server as the screens.
     */
    static MainApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MainApiService.class);
    }

    /** Registers a new account and logs it in the way LoginPresenter stores it; returns its id. */
    static String login() {
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        // Modulo 100000000 leaves up to eight digits, e.g. 123456789012 % 100000000 = 56789012
        // gives gv56789012.
        form.put("username", "gv" + System.nanoTime() % 100000000);
        form.put("password", "123456");
        form.put("confirm", "123456");
        String id = api().registerAccount(form).blockingFirst().data.player_id;
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.put(app, "user_id", id);
        SpUtils.putBoolean(app, "is_login", true);
        // The id is returned for callers that need the player, though the preferences already hold
        // it.
        return id;
    }

    static List<TextView> views(Activity activity, int id) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<TextView> found) {
        // isShown is false when the view or any ancestor is not visible or the view is not
        // attached. The cast assumes every shown view with this id is a TextView.
        if (view.getId() == id && view.isShown()) {
            found.add((TextView) view);
        }
        // The instanceof test sits in the loop condition, so a plain view runs zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /**
     * Texts come in layout order, so list equality below also checks the row order.
     */
    static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(activity, id)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static GameVoucherActivity open(String gameId) throws Exception {
        GameVoucherActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GameVoucherActivity.class)
                .putExtra("game_id", gameId));
        // The helper waits for exactly two voucher titles, so it only suits games with two
        // vouchers.
        Screens.await("the vouchers", () -> texts(screen, R.id.voucher_title).size() == 2);
        return screen;
    }

    @Test
    public void voucherRowOfADiscountGameListsItsVouchersAndAReceivedOneIsInTheChest() throws Exception {
        login();
        // the discount game's page, as its row in the 折扣游戏 feed opens it
        GameDetailActivity game = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("game_id", "1003").putExtra("category_type", 2));
        // The intent carries category_type 2, as the discount feed's row passes it; the next line
        // clicks the parent of the content view whose text is the voucher entry.
        Screens.await("the welfare rows", () -> texts(game, R.id.content).contains("领取游戏代金券"));
        ((View) views(game, R.id.content).get(texts(game, R.id.content).indexOf("领取游戏代金券")).getParent()).performClick();
        // The row's click only asks for the screen; awaitNextStarted takes that intent and
        // Screens.start launches it.
        GameVoucherActivity screen = Screens.start(Screens.awaitNextStarted());
        Screens.await("the vouchers", () -> texts(screen, R.id.voucher_title).size() == 2);
        assertEquals(Arrays.asList("6元代金券", "30元代金券"), texts(screen, R.id.voucher_title));
        assertEquals(Arrays.asList("领取", "领取"), texts(screen, R.id.txt_recevie));

        // Only the second voucher is received, so the expected marks below differ by row.
        views(screen, R.id.txt_recevie).get(1).performClick();
        Screens.await("the row marked", () -> texts(screen, R.id.txt_recevie).equals(Arrays.asList("领取", "已领取")));
        // A second, separately opened screen for game 1003 shows the same marks, so the received
        // state comes from the server and not only from the clicked row.
        assertEquals(Arrays.asList("领取", "已领取"), texts(open("1003"), R.id.txt_recevie));

        Screens.click(screen, R.id.public_toolbar_edit);
        Intent chestIntent = Screens.awaitNextStarted();
        assertEquals(TreasureChestActivity.class.getName(), chestIntent.getComponent().getClassName());
        TreasureChestActivity chest = Screens.start(chestIntent);
        // Only the voucher received above is in the chest.
        Screens.await("the chest's vouchers", () -> texts(chest, R.id.voucher_title).equals(Arrays.asList("30元代金券")));
    }

    @Test
    public void receiveWithoutLoginShowsTheServerMessageAndKeepsTheRow() throws Exception {
        // An empty user_id sends the receive request without a player.
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "");
        GameVoucherActivity screen = open("1001");
        views(screen, R.id.txt_recevie).get(0).performClick();
        Screens.await("the message", () -> Screens.dump(screen).contains("请先登录"));
        // The refusal leaves both buttons unmarked.
        assertEquals(Arrays.asList("领取", "领取"), texts(screen, R.id.txt_recevie));
    }
}
