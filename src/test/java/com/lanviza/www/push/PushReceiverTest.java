/*
 * Sends broadcasts shaped like those of the push SDK through the application, so they reach the
 * receiver declared in the manifest. The JSON payload of an opened notification chooses the
 * target. jump_type 2 opens AgentWebActivity on its link, and jump_type 1 opens GameDetailActivity
 * with parameter.game_id. A received but unopened notification, a missing parameter, an unknown
 * type, or a missing payload starts nothing.
 */
package com.lanviza.www.push;

import android.content.Intent;
import android.os.Looper;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.web.AgentWebTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push SDK's broadcasts reach MyReceiver from the manifest; an opened notification opens its page. */
@RunWith(AppTestRunner.class)
public class PushReceiverTest {
    private static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    /** The broadcast as the push SDK sends it: its action, the app's package as category, the payload as EXTRA. */
    private static void push(String action, String extra) {
        // The category is the app's package, so the broadcast matches the receiver's filter. The
        // payload is added only when it is non-null, which lets a test send a broadcast with no
        // EXTRA.
        Intent intent = new Intent(action).addCategory("com.lanviza.www");
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    @Test
    public void openedNotificationOpensWebPageOrGame() throws Exception {
        // The link is built on the app.base.url property, so the page is served from the same base
        // URL the app uses.
        String link = System.getProperty("app.base.url") + "h5/activity/a1";
        push(OPENED, "{\"jump_type\":2,\"link\":\"" + link + "\"}");
        Intent web = Screens.awaitNextStarted();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        // The activity is started with FLAG_ACTIVITY_NEW_TASK, which Android needs when an
        // activity is started from a non-activity context such as a receiver.
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        AgentWebActivity page = Screens.start(web);
        // The web view must have loaded exactly the pushed link.
        assertEquals(link, shadowOf(AgentWebTest.webViewOf(page.getWindow().getDecorView())).getLastLoadedUrl());

        push(OPENED, "{\"jump_type\":1,\"parameter\":{\"game_id\":\"1002\"}}");
        Intent game = Screens.awaitNextStarted();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1002", game.getStringExtra("game_id"));
        GameDetailActivity detail = Screens.start(game);
        // The detail screen loads the game's name for id 1002 after a request, hence the wait.
        Screens.await("the game's name", () -> Screens.dump(detail).contains("三国战纪"));
    }

    @Test
    public void otherPushesOpenNothing() {
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"jump_type\":2,\"link\":\"http://127.0.0.1/h5\"}");
        push(OPENED, "{\"jump_type\":1}");
        push(OPENED, "{\"jump_type\":3,\"link\":\"http://127.0.0.1/h5\"}");
        push(OPENED, null);
        // Broadcasts are handled on the main looper, so it is idled to let all four pushes be
        // handled before checking that nothing started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
