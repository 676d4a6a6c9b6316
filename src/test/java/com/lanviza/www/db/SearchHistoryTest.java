/*
 * Searches, opens the first result and checks the local history. The detail intent must name game
 * 1002, and the search DAO must record that id. A second search screen must then show the game in
 * its history section, and the clear control must hide that section. The second screen is a new
 * activity, so what it shows comes from what the first one stored.
 */
package com.lanviza.www.db;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.SearchLocalDao;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.GameSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A game opened from the search results is kept in the local history, shown on the next search, until cleared. */
@RunWith(AppTestRunner.class)
public class SearchHistoryTest {

    private static GameSearchActivity open() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), GameSearchActivity.class));
    }

    /**
     * Both the section's visibility and the name must hold. dump skips hidden views, so the name
     * cannot come from a hidden part of the screen.
     */
    private static boolean historyShows(GameSearchActivity search, String name) {
        return search.findViewById(R.id.ll_history).getVisibility() == View.VISIBLE && Screens.dump(search).contains(name);
    }

    @Test
    public void openedGameIsRememberedUntilCleared() throws Exception {
        GameSearchActivity search = open();
        ((EditText) search.findViewById(R.id.edit_query)).setText("三国");
        RecyclerView results = search.findViewById(R.id.search_recycler);
        // No search button is tapped: typing the query alone is expected to bring up results.
        Screens.await("the results", () -> results.getChildCount() > 0);
        // The first row is expected to be game 1002, as the assertions below require.
        results.getChildAt(0).performClick();
        Intent detail = Screens.awaitNextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra("game_id"));

        // The history write may finish after the detail start, so it is awaited before the second
        // screen reads it.
        Screens.await("the history written", () -> new SearchLocalDao().existsSearchResult("1002"));
        GameSearchActivity again = open();
        Screens.await("the history", () -> historyShows(again, "三国战纪"));
        // The clear is checked on screen only; the section must become GONE, not merely INVISIBLE.
        again.findViewById(R.id.txt_clean_history).performClick();
        Screens.await("the history hidden", () -> again.findViewById(R.id.ll_history).getVisibility() == View.GONE);
    }
}
