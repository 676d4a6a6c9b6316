/*
 * Drives the fourth bottom tab of MainActivity (item id 3) through three login states in one test:
 * logged out, a stored login the server does not accept, and a real login made by Account.login.
 * Each state gets a new MainActivity from openMineTab instead of reusing the previous one. The
 * SpUtils preferences carry over between the phases, so their order matters. The stale user_id
 * written in the second phase is replaced by Account.login before the last activity opens.
 */
package com.lanviza.www.mine;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.mvp.ui.activity.MainActivity;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.lanviza.www.mine.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab, MainActivity's last tab: a login prompt when logged out, the server's summary and menu when logged in. */
@RunWith(AppTestRunner.class)
public class MineTabTest {

    /**
     * Starts MainActivity, selects bottom item id 3, and waits until the view ll_nologin exists.
     * The wait is on the view existing, not on it being visible, so callers still have to check
     * which of the two panels is showing.
     */
    private static MainActivity openMineTab() throws Exception {
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.main_tabs)).setSelectedItemId(3);
        Screens.await("the mine tab", () -> main.findViewById(R.id.ll_nologin) != null);
        return main;
    }

    @Test
    public void loggedOutAsksToLogInLoggedInShowsTheSummaryAndOpensTheProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_nologin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_user).getVisibility());
        // Clicking the logged-out prompt has to start LoginActivity, as the next line checks.
        Screens.click(main, R.id.ll_nologin);
        assertEquals(LoginActivity.class.getName(), Screens.awaitNextStarted().getComponent().getClassName());

        // a stored login the server no longer knows: no summary, so the mall has no link and nothing opens
        SpUtils.put(app, "user_id", "gone");
        // Both keys are written before openMineTab, so the new activity starts with a stored login
        // for the user "gone".
        SpUtils.putBoolean(app, "is_login", true);
        MainActivity stale = openMineTab();
        Screens.await("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the record of pending starts so the null check below sees only what the mall
        // click starts.
        shadowOf(app).clearNextStartedActivities();
        Screens.click(stale, R.id.cl_intergal_mall);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Overwrites the stale stored login and returns the nickname that the summary is expected
        // to show.
        String name = Account.login();
        MainActivity again = openMineTab();
        // The summary arrives after a request, so the test waits on the nickname. The checks that
        // follow rely on the summary having loaded.
        Screens.await("the player's summary", () -> text(again, R.id.player_nickname).equals(name));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_user).getVisibility());
        assertEquals("账号：" + name, text(again, R.id.player_username));
        assertEquals("0", text(again, R.id.money_balance));
        // The menu list served for a logged-in account holds seven entries.
        assertEquals(7, ((RecyclerView) again.findViewById(R.id.recycler_model)).getAdapter().getItemCount());

        // Cleared again so awaitNextStarted returns the activity that the avatar click starts.
        shadowOf(app).clearNextStartedActivities();
        Screens.click(again, R.id.headimgurl);
        assertEquals(PersonInfoActivity.class.getName(), Screens.awaitNextStarted().getComponent().getClassName());
    }
}
