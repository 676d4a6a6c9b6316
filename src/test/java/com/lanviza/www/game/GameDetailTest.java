/*
 * Drives the game detail screen through collecting, downloading, receiving a gift, opening the
 * event, liking a comment and listing trades, checking each result against what the server
 * returns. The static helpers login, open, find and text are also used by MyGameTest. login
 * registers a new account and writes the two preference keys that mark a session, so it must run
 * before any action that needs a user. open returns only once the page has loaded its data. find
 * walks the whole view tree, so it also reaches rows inside lists and pager pages.
 */
package com.lanviza.www.game;

import android.app.Application;
import android.app.Dialog;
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
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The game page with its welfare, comments and trades tabs, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class GameDetailTest {

    /** A fresh account, logged in the way LoginPresenter stores it. */
    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        // The service comes from the app component's repository manager, so the registration goes
        // to the same server the screens use.
        MainApiService api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(MainApiService.class);
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        // The nanoTime suffix keeps names apart between runs: modulo 1000000 leaves at most six
        // digits, e.g. 123456789012 % 1000000 = 789012 gives gd789012.
        form.put("username", "gd" + System.nanoTime() % 1000000);
        form.put("password", "123456");
        form.put("confirm", "123456");
        // blockingFirst waits for the registration reply; its player_id becomes user_id, and
        // is_login is set only after that id is stored.
        SpUtils.put(app, "user_id", api.registerAccount(form).blockingFirst().data.player_id);
        SpUtils.putBoolean(app, "is_login", true);
    }

    static GameDetailActivity open(String gameId) throws Exception {
        GameDetailActivity detail = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("game_id", gameId));
        // The name view stays empty until the detail request fills it, so a non-empty name means
        // the page's data has arrived.
        Screens.await("the game page", () -> !text(detail.findViewById(R.id.game_name)).isEmpty());
        return detail;
    }

    /**
     * Depth-first and pre-order: the root comes first, then each child's matches in child order,
     * so get(0) is the first match in layout order. An id that is not present gives an empty list,
     * and get(0) then throws.
     */
    static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void detailCollectNeedsLoginThenTogglesAndDownloadFetchesTheApk() throws Exception {
        GameDetailActivity detail = open("1001");
        View root = detail.getWindow().getDecorView();
        assertEquals("仙侠奇缘", text(find(root, R.id.game_name).get(0)));
        assertEquals("312M", text(find(root, R.id.txt_game_size).get(0)));

        // collecting asks a logged-out user to log in first
        find(root, R.id.ll_collection).get(0).performClick();
        // No session exists yet in this test, so the click starts the login screen instead of
        // collecting.
        assertEquals(LoginActivity.class.getName(), Screens.awaitNextStarted().getComponent().getClassName());

        login();
        // With a session, the same view toggles: the first click collects and the second removes
        // the game again, each confirmed by its toast.
        find(root, R.id.ll_collection).get(0).performClick();
        Screens.await("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        find(root, R.id.ll_collection).get(0).performClick();
        Screens.await("uncollected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));

        // the download button fetches the game's apk from the server into the download folder
        find(root, R.id.anim_btn).get(0).performClick();
        // The task is looked up by the apk URL built from app.base.url, so the click must have
        // registered its download under exactly this key for the next line to find it.
        String url = System.getProperty("app.base.url") + "apk/g1001.apk";
        Progress progress = OkDownload.getInstance().getTask(url).progress;
        Screens.await("the apk downloaded", () -> progress.status == Progress.FINISH);
        // A finished status alone does not show that bytes were written, so the file's length is
        // checked as well.
        assertTrue(new File(progress.filePath).length() > 0);
    }

    @Test
    public void welfareGiftIsReceivedOnceAndCommentsAndTradesListTheGame() throws Exception {
        // The gift request needs a player, so the session is set before the page opens.
        login();
        GameDetailActivity detail = open("1001");
        View root = detail.getWindow().getDecorView();
        // The gift rows arrive after the name, so the test waits for a receive button before
        // clicking it.
        Screens.await("the gifts", () -> !find(root, R.id.txt_recevie_gift).isEmpty());
        find(root, R.id.txt_recevie_gift).get(0).performClick();
        Screens.await("the gift code dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.findViewById(R.id.txt_code)).startsWith("兑换码："));
        // The row's button changes to the received label while the dialog is still open.
        assertEquals("已领取", text(find(root, R.id.txt_recevie_gift).get(0)));
        dialog.dismiss();

        // the server refuses a second one: its message is shown
        find(root, R.id.txt_recevie_gift).get(0).performClick();
        Screens.await("the refusal", () -> "您已领取过该礼包".equals(ShadowToast.getTextOfLatestToast()));

        // the exclusive event opens its link in the in-app web page
        ((View) find(root, R.id.activity_title).get(0).getParent()).performClick();
        // The event's link is built from the same base URL as the apk, under h5/activity.
        Intent event = Screens.awaitNextStarted();
        assertEquals(AgentWebActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(System.getProperty("app.base.url") + "h5/activity/a1", event.getStringExtra("weburl"));

        // comments tab: like toggles the count the server keeps
        Screens.await("the comments", () -> Screens.dump(detail).contains("画面很美，福利也多，推荐！"));
        TextView like = (TextView) find(root, R.id.fabulous).get(0);
        // before is read from what the page shows, so likes left by earlier runs do not matter;
        // the wait passes only at before + 1, e.g. 4 becomes 5.
        int before = Integer.parseInt(text(like));
        like.performClick();
        Screens.await("liked", () -> text(find(root, R.id.fabulous).get(0)).equals(String.valueOf(before + 1)));

        // trades tab: the accounts of this game on sale
        Screens.await("the trades", () -> Screens.dump(detail).contains("VIP8满级号 神装全套"));
    }

    @Test
    public void gameWithoutCommentsOrTradesShowsTheEmptyTexts() throws Exception {
        // Game 1005 has no comments and no trades, so both tabs must show their empty text; each
        // dump call reads the current screen again.
        GameDetailActivity detail = open("1005");
        Screens.await("the empty lists", () -> Screens.dump(detail).contains("暂无玩家点评")
                && Screens.dump(detail).contains("暂无游戏交易信息"));
    }
}
