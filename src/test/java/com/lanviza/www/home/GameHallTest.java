/*
 * Fills the category table, opens the game hall and checks one page per stored category. Type 2
 * makes the discount page and type 1 the other one. It waits until both lists hold their games,
 * taps a row on each page to check the detail intent's game id, then taps the filter tags on the
 * first page. HomeTabTest's names, withText, tapRow and pages and OpenServiceTest's storeCategory
 * do the view work.
 */
package com.lanviza.www.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.GameHallActivity;
import com.lanviza.www.mvp.ui.fragment.home.BTHallFragment;
import com.lanviza.www.mvp.ui.fragment.home.DiscountHallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.lanviza.www.home.HomeTabTest.names;
import static com.lanviza.www.home.HomeTabTest.pages;
import static com.lanviza.www.home.HomeTabTest.tapRow;
import static com.lanviza.www.home.HomeTabTest.withText;
import static com.lanviza.www.home.OpenServiceTest.storeCategory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The game hall lists each category's games; a filter tag narrows the list on the server. */
@RunWith(AppTestRunner.class)
public class GameHallTest {

    /** Waits for the row of this game to be laid out under the tags with a height, taps it and checks the page it opens. */
    private static void opensShownRow(View page, String name, String gameId) {
        RecyclerView games = page.findViewById(R.id.main_recyclerview);
        // A height above zero means the row has been laid out, so the tap reaches a real row;
        // withText is called twice, each time on the current tree.
        Screens.await(name + "'s row on screen", () -> withText(games, name) != null && withText(games, name).getHeight() > 0);
        tapRow(games, name);
        Intent detail = Screens.awaitNextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The game id travels as a string extra, e.g. 1002 for the second game on the first page.
        assertEquals(gameId, detail.getStringExtra("game_id"));
    }

    @Test
    public void hallPagesListTheCategoryAndAFilterTagNarrowsIt() throws Exception {
        // the categories as the splash stored them
        new CategoryDao().deleteAllCategories();
        // Per the asserts below, type 1 gives a BTHallFragment and type 2 a DiscountHallFragment,
        // placed in storing order.
        storeCategory("1", 1, "BT游戏");
        storeCategory("2", 2, "折扣游戏");
        storeCategory("3", 1, "GM游戏");
        GameHallActivity hall = Screens.start(new Intent(RuntimeEnvironment.getApplication(), GameHallActivity.class));
        // pages is empty until every page has a view, so a size of 3 means all three exist.
        Screens.await("the category pages", () -> pages(hall.findViewById(R.id.view_pager_hall)).size() == 3);
        List<Fragment> pages = pages(hall.findViewById(R.id.view_pager_hall));
        assertTrue(pages.get(0) instanceof BTHallFragment);
        assertTrue(pages.get(1) instanceof DiscountHallFragment);
        View bt = pages.get(0).getView(), discount = pages.get(1).getView();
        // The filter tag's text must exist before it can be tapped, so the wait also covers it.
        Screens.await("the lists", () -> withText(bt, "角色扮演") != null
                && names(bt.findViewById(R.id.main_recyclerview)).equals("仙侠奇缘 三国战纪")
                && names(discount.findViewById(R.id.main_recyclerview)).equals("梦幻西游记 超神学院"));
        opensShownRow(bt, "三国战纪", "1002");
        opensShownRow(discount, "超神学院", "1003");

        // Tapping the tag narrows the first page's list on the server to one game.
        tapRow(bt, "角色扮演");
        Screens.await("the filtered list", () -> names(bt.findViewById(R.id.main_recyclerview)).equals("仙侠奇缘"));
        // The second tag reorders the list with the later game first.
        tapRow(bt, "最新");
        Screens.await("the newest first", () -> names(bt.findViewById(R.id.main_recyclerview)).equals("三国战纪 仙侠奇缘"));
        // The discount page keeps its own list, untouched by the first page's tags.
        assertEquals("梦幻西游记 超神学院", names(discount.findViewById(R.id.main_recyclerview)));
    }
}
