/*
 * Exercises the message centre and its sub-screens against the server. Each test builds its data
 * with MainApiService or TradeApiService calls made synchronously through blockingFirst, then
 * stores a login in SpUtils so the screens load as that player. The first test checks the tab and
 * row badges, opening a system notice, and the count falling after it is read. The second checks
 * that listing replies and likes resets their unread counts. The third has the seller answer two
 * offers and confirms what the buyer is told. Views are located by walking the decor view, because
 * list rows repeat the same ids.
 */
package com.lanviza.www.message;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.mvp.entity.TradeMessageEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.model.api.TradeApiService;
import com.lanviza.www.mvp.ui.activity.home.CommentDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.MessageActivity;
import com.lanviza.www.mvp.ui.activity.home.MessageDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.PraiseActivity;
import com.lanviza.www.mvp.ui.activity.home.ReplyMeActivityActivity;
import com.lanviza.www.mvp.ui.activity.home.TradeMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre, its counts, system messages, replies, likes and trade messages. */
@RunWith(AppTestRunner.class)
public class MessageCentreTest {

    private static MainApiService api() {
        // The Retrofit service comes from the app's component, so test setup calls go through the
        // same repository the screens use.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MainApiService.class);
    }

    /** The common parameters, sent as the given player. */
    private static HashMap<String, Object> as(String playerId, Object... pairs) {
        // Starts from the common parameters and overrides player_id, so the call acts for the
        // named player whatever user is stored as logged in. The pairs must alternate String key
        // and value; an odd count makes pairs[i + 1] throw ArrayIndexOutOfBoundsException.
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        form.put("player_id", playerId);
        for (int i = 0; i < pairs.length; i += 2) {
            form.put((String) pairs[i], pairs[i + 1]);
        }
        return form;
    }

    private static String register() {
        // The name takes a suffix of System.nanoTime() modulo 1,000,000. A nanoTime ending in
        // ...0000123456 gives "mc123456", so successive calls ask for different names.
        // Registration is sent with an empty player_id because no player exists yet.
        return api().registerAccount(as("", "username", "mc" + System.nanoTime() % 1000000,
                "password", "123456", "confirm", "123456")).blockingFirst().data.player_id;
    }

    private static void login(String playerId) {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the player as logged in by writing user_id and is_login directly, without going
        // through the login screen.
        SpUtils.put(app, "user_id", playerId);
        SpUtils.putBoolean(app, "is_login", true);
    }

    /** A fresh player whose comment another fresh player has answered and liked; returns {player, comment}. */
    private static String[] playerWithReplyAndLike() {
        // Two new players are created. "me" writes a comment and "other" replies to it and likes
        // it, giving "me" exactly one reply and one like; only "me" is then logged in.
        String me = register(), other = register();
        api().publishComment(as(me, "game_id", "1001", "content", "我的评论")).blockingFirst();
        // The first of me's comments is the one just published, since this player has written
        // nothing else.
        String comment = api().getMyComments(as(me)).blockingFirst().data.list.get(0).comment_id;
        api().publishComment(as(other, "p_comment_id", comment, "content", "回复你的评论")).blockingFirst();
        api().likeComment(as(other, "comment_id", comment)).blockingFirst();
        login(me);
        return new String[]{me, comment};
    }

    private static <T extends Activity> T start(Class<T> type) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static List<View> find(View root, int id) {
        // Depth-first search of the view tree that collects every view carrying the id, the root
        // included. findViewById would stop at the first match, but list rows repeat ids.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String badge(TextView view) {
        // A hidden badge reads as "", so a count that is not shown compares equal to an empty
        // string.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void centreCountsComeFromTheStoreAndTheSystemCountFallsWhenAMessageIsRead() throws Exception {
        playerWithReplyAndLike();
        MessageActivity centre = start(MessageActivity.class);
        View root = centre.getWindow().getDecorView();
        GradientTabLayout tabs = centre.findViewById(R.id.tabLayout);
        // interactive: 1 reply + 1 like; system: the 2 stored notices, none read yet
        Screens.await("the counts", () -> badge(tabs.getMsgView(0)).equals("2") && badge(tabs.getMsgView(1)).equals("2")
                && badge((TextView) centre.findViewById(R.id.badageReplay)).equals("1")
                && badge((TextView) centre.findViewById(R.id.badagePraise)).equals("1"));
        // This player has no trade messages, so the trade badge must not be visible at all.
        assertEquals("", badge((TextView) centre.findViewById(R.id.badageTrade)));

        // the system tab lists the notices, newest first; a row opens its detail
        RecyclerView list = centre.findViewById(R.id.recycler_message);
        // Both notice rows must be bound before the first one is read.
        // findViewHolderForAdapterPosition also returns a holder only after layout, which this
        // wait ensures.
        Screens.await("the system notices", () -> find(root, R.id.system_message_title).size() == 2);
        assertTrue(text(find(list, R.id.system_message_title).get(0)).endsWith("系统维护公告"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Screens.awaitNextStarted();
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());
        MessageDetailActivity detail = Screens.start(open);
        Screens.await("the notice body", () -> text(detail.findViewById(R.id.system_message_content)).startsWith("9月10日02:00"));
        // Reading one notice lowers the system badge on the still-running centre from 2 to 1.
        Screens.await("the system count to fall", () -> badge(tabs.getMsgView(1)).equals("1"));

        // an unknown id: the failure answer is told, nothing is shown
        MessageDetailActivity missing = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("system_message_id", "nope"));
        // "nope" matches no notice. The detail screen therefore only shows the server's failure
        // message as a toast and leaves its title empty.
        Screens.await("the failure told", () -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(missing.findViewById(R.id.system_message_title)));

        // the interactive rows open their lists
        centre.findViewById(R.id.ll_like_me).performClick();
        // Only the launched intent is checked; the like list itself is not started here.
        assertEquals(PraiseActivity.class.getName(), Screens.awaitNextStarted().getComponent().getClassName());
    }

    @Test
    public void repliesAndLikesListTheStoredMessagesAndReadingThemClearsTheirCounts() throws Exception {
        String[] me = playerWithReplyAndLike();
        ReplyMeActivityActivity replies = start(ReplyMeActivityActivity.class);
        // Exactly one reply row is expected, the one "other" posted in playerWithReplyAndLike.
        Screens.await("the reply", () -> find(replies.getWindow().getDecorView(), R.id.player_content).size() == 1);
        assertEquals("回复你的评论", text(replies.findViewById(R.id.player_content)));
        // a reply to a comment opens that comment
        ((RecyclerView) replies.findViewById(R.id.recycler_praise)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Screens.awaitNextStarted();
        assertEquals(CommentDetailActivity.class.getName(), open.getComponent().getClassName());
        // A reply row carries the id of the comment it answers, me[1], as its comment_id extra.
        assertEquals(me[1], open.getStringExtra("comment_id"));

        PraiseActivity likes = start(PraiseActivity.class);
        Screens.await("the like", () -> find(likes.getWindow().getDecorView(), R.id.player_content).size() == 1);
        assertEquals("赞了你", text(likes.findViewById(R.id.player_content)));

        // Having opened both lists, the server's reply and like counts must be back to "0". They
        // are read through the API because no badge screen is open.
        UnReadCountEntity count = api().getUnreadCount(as(me[0])).blockingFirst().data;
        assertEquals("0", count.reply_count);
        assertEquals("0", count.fabulous_count);
    }

    @Test
    public void sellerAcceptsOrRefusesAnOfferAndTheBuyerIsToldWhich() throws Exception {
        TradeApiService trade = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(TradeApiService.class);
        String buyer = register();
        // "10002" owns trade t1, so TradeMessageActivity shows the offers made on it. The buyer
        // acts only through the API.
        login("10002"); // the seller of trade t1
        // Each case holds the offer amount, the button to tap, the toast the seller sees, and the
        // description the buyer's message must carry. 101 is refused with the right button and 102
        // accepted with the left.
        String[][] cases = {{"101", "btn_right", "已拒绝出价", "卖家拒绝"}, {"102", "btn_left", "已同意出价", "卖家同意"}};
        for (String[] c : cases) {
            trade.buyerBargain(as(buyer, "trade_id", "t1", "money", c[0])).blockingFirst();
            TradeMessageActivity messages = start(TradeMessageActivity.class);
            View root = messages.getWindow().getDecorView();
            // Offers are shown with one decimal, so 101 appears as "101.0元". The distinct amounts
            // keep the second pass from matching the first offer's row.
            Screens.await("the offer", () -> find(root, R.id.interact_message_content).stream().anyMatch(v -> text(v).contains(c[0] + ".0元")));
            View row = (View) find(root, R.id.interact_message_content).stream().filter(v -> text(v).contains(c[0] + ".0元"))
                    .findFirst().get().getParent();
            // Climbs from the text's parent until a node contains btn_left_txt, that is, the row
            // holding both answer buttons.
            while (find(row, R.id.btn_left_txt).isEmpty()) {
                row = (View) row.getParent();
            }
            find(row, c[1].equals("btn_left") ? R.id.btn_left_txt : R.id.btn_right_txt).get(0).performClick();
            Screens.await("the answer told", () -> c[2].equals(ShadowToast.getTextOfLatestToast()));
            List<TradeMessageEntity> told = api().getTradeMessages(as(buyer)).blockingFirst().data;
            // The buyer must now have a message with the matching description and amount. For
            // example, Double.parseDouble("101") is 101.0, compared exactly with trade_money.
            assertTrue(told.stream().anyMatch(m -> c[3].equals(m.interact_message_desc) && m.trade_money == Double.parseDouble(c[0])));
        }
    }
}
