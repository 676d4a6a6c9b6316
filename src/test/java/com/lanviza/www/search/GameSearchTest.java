/*
 * Drives the game search screen: typing a keyword into the query field must list the matching
 * games, a tapped row must start the game's detail with its id, and a keyword without matches must
 * end in a toast. The search is triggered by setting the text alone; nothing else is clicked.
 */
package com.lanviza.www.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.GameSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Typing a keyword lists the matching games; a row opens the game; no match says so. */
@RunWith(AppTestRunner.class)
public class GameSearchTest {

    /**
     * Starts the search screen and sets the keyword. No search button is pressed, so the screen is
     * expected to search on the text change.
     */
    private static GameSearchActivity search(String keyword) throws Exception {
        GameSearchActivity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GameSearchActivity.class));
        ((EditText) search.findViewById(R.id.edit_query)).setText(keyword);
        return search;
    }

    /**
     * Reads only the rows currently laid out as child views, not the adapter's data. Children
     * without a title view are skipped, so rows of other kinds do not count.
     */
    private static List<String> titles(RecyclerView results) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            TextView title = results.getChildAt(i).findViewById(R.id.txt_search_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void keywordListsTheMatchingGamesAndARowOpensTheGame() throws Exception {
        GameSearchActivity search = search("魔幻");
        RecyclerView results = search.findViewById(R.id.search_recycler);
        // Waits for exactly two titles, because the results arrive after the screen starts.
        Screens.await("the results", () -> titles(results).size() == 2);
        assertEquals(Arrays.asList("超神学院", "神魔传说"), titles(results));

        // Child 1 is the second game listed. The detail intent must carry game_id 1005 for it.
        results.getChildAt(1).performClick();
        Intent detail = Screens.awaitNextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1005", detail.getStringExtra("game_id"));
    }

    @Test
    public void keywordWithoutMatchesSaysSo() throws Exception {
        // No result list is checked here; the toast alone tells the user that nothing matched.
        search("没有这款游戏");
        Screens.await("the notice", () -> ShadowToast.getLatestToast() != null);
        assertEquals("没有搜索到您想要的游戏", ShadowToast.getTextOfLatestToast());
    }
}
