/*
 * Opens UserAgentActivity for a fresh player, waits for the agreement to load into html_text, and
 * checks its opening words and the toolbar title.
 */
package com.lanviza.www.mine;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.UserAgentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user agreement shows the text the server keeps. */
@RunWith(AppTestRunner.class)
public class UserAgentTest {

    @Test
    public void agreementTextIsShown() throws Exception {
        UserAgentActivity agreement = FreshPlayer.start(UserAgentActivity.class);
        // The text arrives only after a request, so the test waits for the first html_text view to
        // become non-empty.
        Screens.await("the agreement", () -> !FreshPlayer.texts(agreement, R.id.html_text).get(0).isEmpty());
        assertTrue(FreshPlayer.texts(agreement, R.id.html_text).get(0).startsWith("欢迎使用本平台。"));
        assertEquals("用户协议", FreshPlayer.texts(agreement, R.id.public_toolbar_title).get(0));
    }
}
