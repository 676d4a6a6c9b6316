/*
 * End-to-end comment tests against the test backend. Each test logs in a new account through
 * Players, drives the publish, my-comments and comment-detail screens, and waits on shown text or
 * adapter data rather than fixed delays. Comment texts end in System.nanoTime, so the store shared
 * by all tests in a run holds no earlier match. Replies are typed into the latest alert dialog,
 * and the detail screen's counters are read by id.
 */
package com.lanviza.www.comment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.entity.CommentDetailEntity;
import com.lanviza.www.mvp.ui.activity.home.CommentDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.PublishActivity;
import com.lanviza.www.mvp.ui.activity.mine.MyCommentActivity;
import com.lanviza.www.mvp.ui.adapter.CommentDetailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.lanviza.www.comment.Players.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Publish a game comment, find it under my comments, reply to it and like it. */
@RunWith(AppTestRunner.class)
public class CommentTest {

    /**
     * Passes game_id and an empty img_icon as extras. The outcome of the publish tap is left for
     * the caller to await.
     */
    private static PublishActivity publish(String gameId, String text) throws Exception {
        PublishActivity publish = start(PublishActivity.class, "game_id", gameId, "img_icon", "");
        type(publish, R.id.edit_content, text);
        Screens.click(publish, R.id.public_toolbar_publish);
        return publish;
    }

    /**
     * Reads the adapter's list rather than the drawn rows, so a reply counts whether or not its
     * row is laid out.
     */
    private static List<CommentDetailEntity.ListBean> replies(CommentDetailActivity detail) {
        return ((CommentDetailAdapter) ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    @Test
    public void publishedCommentIsInMyCommentsAndItsDetailTakesARepliesAndALike() throws Exception {
        login();
        String text = "打击感很好" + System.nanoTime();
        PublishActivity publish = publish("1003", text);
        // isFinishing turns true only once the activity calls finish, which the test takes as the
        // server having accepted the comment.
        Screens.await("the comment to be published", publish::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        MyCommentActivity mine = start(MyCommentActivity.class);
        Screens.await("my comment", () -> Screens.dump(mine).contains(text));
        // A fresh account has exactly this one comment, hence a count of 1.
        assertEquals("共1条评论", text(mine, R.id.head_desc));
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        // Robolectric records the activity start instead of launching it, so the test picks up the
        // recorded intent and starts it itself.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = Screens.awaitNextStarted();
        assertEquals(CommentDetailActivity.class.getName(), open.getComponent().getClassName());

        CommentDetailActivity detail = Screens.start(open);
        Screens.await("the comment", () -> text.equals(text(detail, R.id.txt_content)));
        assertEquals("回复 0", text(detail, R.id.reply));
        // The tap opens the reply dialog, which sendInDialog then fills and confirms.
        Screens.click(detail, R.id.fl_message);
        sendInDialog("谢谢支持");
        Screens.await("the reply", () -> "回复 1".equals(text(detail, R.id.reply)));
        assertEquals("谢谢支持", replies(detail).get(0).content);

        Screens.click(detail, R.id.img_fabulous);
        Screens.await("the like", () -> "赞 1".equals(text(detail, R.id.fabulous)));
        // A second tap on the same icon withdraws the like, bringing the count from 1 back to 0.
        Screens.click(detail, R.id.img_fabulous);
        Screens.await("the like taken back", () -> "赞 0".equals(text(detail, R.id.fabulous)));
    }

    @Test
    public void aTappedReplyIsAnsweredOnceThenRepliesGoBackToTheComment() throws Exception {
        login();
        String text = "求组队" + System.nanoTime();
        // The comment is created through the API, so only the detail screen is under test here.
        api().publishComment(form("game_id", "1004", "type", 1, "content", text)).blockingFirst();
        // The new account's only comment is first in its list; its jump_id is what the detail
        // screen takes as comment_id.
        String commentId = api().getMyComments(form("page", 1, "limit", 10)).blockingFirst().data.list.get(0).jump_id;
        CommentDetailActivity detail = start(CommentDetailActivity.class, "game_id", "1004", "comment_id", commentId);
        Screens.await("the comment", () -> text.equals(text(detail, R.id.txt_content)));

        // an empty reply: the server's refusal is shown and nothing is added
        Screens.click(detail, R.id.edit_content);
        // The refusal adds no row, which the later wait for exactly one reply confirms.
        sendInDialog("");
        Screens.await("the refusal", () -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));

        Screens.click(detail, R.id.edit_content);
        sendInDialog("第一条");
        Screens.await("the first reply", () -> replies(detail).size() == 1);
        // tapping a reply addresses the next one to it, the one after goes to the comment again
        ((RecyclerView) detail.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The author is read before sending, so the expected hint and the parent of the second
        // reply can be built from it.
        String author = replies(detail).get(0).player_name;
        // sendInDialog returns the dialog's hint, which here must name the author being answered.
        assertEquals("回复：" + author, sendInDialog("第二条"));
        Screens.await("the second reply", () -> replies(detail).size() == 2);
        Screens.click(detail, R.id.fl_message);
        sendInDialog("第三条");
        Screens.await("the third reply", () -> replies(detail).size() == 3);
        List<CommentDetailEntity.ListBean> list = replies(detail);
        assertEquals("第二条", list.get(1).content);
        // A reply to a reply carries the addressed author in parent. The third reply, opened from
        // fl_message, must have none, and either null or empty counts.
        assertEquals(author, list.get(1).parent);
        assertEquals("第三条", list.get(2).content);
        assertTrue(list.get(2).parent == null || list.get(2).parent.isEmpty());
    }

    @Test
    public void aRefusedCommentKeepsThePageOpenWithTheServerMessage() throws Exception {
        // No login() call, so the account state is that of a fresh install.
        PublishActivity publish = publish("1003", "没登录也想评论");
        Screens.await("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The page must still be open after the refusal toast.
        assertFalse(publish.isFinishing());
    }
}
