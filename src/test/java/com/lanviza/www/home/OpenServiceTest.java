/*
 * Stores two categories and opens the open-service screen with position 1, checking that one page
 * is made per stored category and that the second one is selected. The first page holds its own
 * three-page pager of day lists, and each day list must show the server that the server gives for
 * that day. storeCategory is shared with GameHallTest, and services reads an OpenEntity adapter.
 */
package com.lanviza.www.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.OpenEntity;
import com.lanviza.www.mvp.ui.activity.home.OpenServiceActivity;
import com.lanviza.www.mvp.ui.fragment.home.BTOpenServiceFragment;
import com.lanviza.www.mvp.ui.fragment.home.DiscountOpenServiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.lanviza.www.home.HomeTabTest.pages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The open-service screen has a page per stored category; the server sorts servers by day. */
@RunWith(AppTestRunner.class)
public class OpenServiceTest {

    /**
     * type goes into game_category and decides the page class, as the asserts here and in
     * GameHallTest show.
     */
    static void storeCategory(String id, int type, String title) {
        CategoryBean bean = new CategoryBean();
        bean.game_category_id = id;
        bean.game_category = type;
        bean.title = title;
        new CategoryDao().insertCategory(bean);
    }

    /**
     * The fragment must already have a view and a BaseQuickAdapter of OpenEntity items; names are
     * joined with spaces.
     */
    static String services(Fragment list) {
        StringBuilder out = new StringBuilder();
        RecyclerView recycler = list.getView().findViewById(R.id.main_recyclerview);
        for (Object open : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData()) {
            out.append(((OpenEntity) open).service_name).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void pagesFollowStoredCategoriesAndListTodayTomorrowAndPastServers() throws Exception {
        // Clearing first makes the two stored below the only categories.
        new CategoryDao().deleteAllCategories();
        storeCategory("1", 1, "BT游戏");
        storeCategory("2", 2, "折扣游戏");
        OpenServiceActivity open = Screens.start(new Intent(RuntimeEnvironment.getApplication(), OpenServiceActivity.class)
                .putExtra("position", 1));
        // Two pages, matching the two categories stored above.
        Screens.await("the category pages", () -> pages(open.findViewById(R.id.view_pager_open_service)).size() == 2);
        List<Fragment> pages = pages(open.findViewById(R.id.view_pager_open_service));
        assertTrue(pages.get(0) instanceof BTOpenServiceFragment);
        assertTrue(pages.get(1) instanceof DiscountOpenServiceFragment);
        // The position extra of 1 selects the second page.
        assertEquals(1, ((ViewPager) open.findViewById(R.id.view_pager_open_service)).getCurrentItem());

        View bt = pages.get(0).getView();
        // The nested pager reuses the view_pager_home id inside the category page.
        Screens.await("the three day lists", () -> pages(bt.findViewById(R.id.view_pager_home)).size() == 3);
        List<Fragment> days = pages(bt.findViewById(R.id.view_pager_home));
        // All three lists must have loaded before any of them is compared.
        Screens.await("the servers", () -> !services(days.get(0)).isEmpty() && !services(days.get(1)).isEmpty()
                && !services(days.get(2)).isEmpty());
        // The day pages come in order: today, tomorrow, then past servers.
        assertEquals("凌霄殿", services(days.get(0)));
        assertEquals("赤壁", services(days.get(1)));
        assertEquals("蓬莱阁", services(days.get(2)));
    }
}
