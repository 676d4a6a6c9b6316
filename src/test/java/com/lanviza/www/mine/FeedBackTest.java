/*
 * Submits feedback twice. An empty submission is refused by the server with a toast and the screen
 * stays open. A submission with content and a QQ number closes the screen with a thank-you toast.
 * The player is registered first so both requests are sent as a logged-in user.
 */
package com.lanviza.www.mine;

import android.widget.EditText;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Feedback without text is refused by the server and the screen stays; with text it is thanked and closes. */
@RunWith(AppTestRunner.class)
public class FeedBackTest {

    @Test
    public void emptyFeedbackIsRefusedThenTextIsSent() throws Exception {
        FreshPlayer.login();
        FeedBackActivity feedback = FreshPlayer.start(FeedBackActivity.class);
        Screens.click(feedback, R.id.btn_commit);
        // Waits for any toast and only then compares its text, so a different message fails the
        // assert instead of timing out.
        Screens.await("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.edit_content)).setText("下载速度有点慢");
        ((EditText) feedback.findViewById(R.id.edit_qq)).setText("123456");
        Screens.click(feedback, R.id.btn_commit);
        Screens.await("the screen to close", feedback::isFinishing);
        // The toast is read after finishing is awaited, so it is the one the successful submission
        // produced.
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
