/*
 * Opens the channel screen from the home tab's toolbar, where the logged-out user's stored menus
 * are cleared first, so the server's defaults are shown. The test then taps one more menu in the
 * full list, checks it joins my menus and is written to the local table, and opens the screen
 * again to see the same three come back. titles reads the adapter's data, so it does not depend on
 * how the rows are laid out.
 */
package com.lanviza.www.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.ChannelDao;
import com.lanviza.www.mvp.entity.ChannelEntity;
import com.lanviza.www.mvp.ui.activity.MainActivity;
import com.lanviza.www.mvp.ui.activity.home.MyChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static com.lanviza.www.home.HomeTabTest.tapRow;
import static org.junit.Assert.assertEquals;

/** From the home tab, my menus start as the server's defaults, are switched on in the full list and kept in the local table. */
@RunWith(AppTestRunner.class)
public class MyChannelTest {

    /**
     * Joined with single spaces, e.g. "A B C"; an empty list gives "".
     */
    static String titles(MyChannelActivity activity, int id) {
        StringBuilder out = new StringBuilder();
        RecyclerView recycler = activity.findViewById(id);
        for (Object channel : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData()) {
            out.append(((ChannelEntity) channel).menu_title).append(' ');
        }
        return out.toString().trim();
    }

    /** Opens the screen from the channel entry of the home tab's toolbar. */
    static MyChannelActivity open(View home) throws Exception {
        // Each call starts a new screen from the same home view, so it works again after a first
        // visit.
        home.findViewById(R.id.public_toolbar_channel).performClick();
        MyChannelActivity channels = Screens.start(Screens.awaitNextStarted());
        // "".split(" ") gives one element, so the wait only passes at four titles; a title with a
        // space would count twice.
        Screens.await("all menus", () -> titles(channels, R.id.recycler_all).split(" ").length == 4);
        return channels;
    }

    @Test
    public void defaultMenusFirstThenTheUsersChoiceIsStoredAndSentBack() throws Exception {
        // The empty user id is the one used while nobody is logged in.
        new ChannelDao().deleteChannelsByUserId("");
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.await("the home tab", () -> !main.getSupportFragmentManager().getFragments().isEmpty()
                && main.getSupportFragmentManager().getFragments().get(0).getView() != null);
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        MyChannelActivity channels = open(home);
        assertEquals("开服表 排行榜", titles(channels, R.id.recycler_my));

        tapRow(channels.findViewById(R.id.recycler_all), "新游测试");
        assertEquals("开服表 排行榜 新游测试", titles(channels, R.id.recycler_my));
        // The tap alone writes the menu, so the table holds three rows for this user before the
        // screen is left.
        assertEquals(3, new ChannelDao().getChannels(1, "").size());

        // shown again: the stored menus go to the server, which marks the same three
        MyChannelActivity again = open(home);
        // The stored three are sent to the server on the second visit, and the server marks the
        // same three.
        assertEquals("开服表 排行榜 新游测试", titles(again, R.id.recycler_my));
    }
}
