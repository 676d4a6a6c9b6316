/*
 * Clears the stored categories, opens the main screen and checks that the home fragment builds its
 * pages from the server's categories and stores them. The discount category gets its own page
 * class, and each page's list and shortcuts are checked. The static helpers are used by the other
 * home tests. names reads an adapter's data rather than the views, withText and tapRow find and
 * click rows by their text, and pages reports a pager's fragments only once all of them have
 * views.
 */
package com.lanviza.www.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.ui.activity.MainActivity;
import com.lanviza.www.mvp.ui.activity.home.OpenServiceActivity;
import com.lanviza.www.mvp.ui.activity.home.OpenTestActivity;
import com.lanviza.www.mvp.ui.fragment.home.BTHomeFragment;
import com.lanviza.www.mvp.ui.fragment.home.DiscountHomeFragment;
import com.lanviza.www.mvp.ui.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab makes one page per server category, the discount category its own page. */
@RunWith(AppTestRunner.class)
public class HomeTabTest {

    /** The game names an adapter holds, in order. */
    static String names(View recycler) {
        // Names are joined with spaces and the trailing one is trimmed, e.g. two games give "A B"
        // and an empty adapter gives "". Every item must be a GameEntity.
        StringBuilder out = new StringBuilder();
        for (Object game : ((BaseQuickAdapter<?, ?>) ((RecyclerView) recycler).getAdapter()).getData()) {
            out.append(((GameEntity) game).game_name).append(' ');
        }
        return out.toString().trim();
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        // The match is exact and case-sensitive. The search is depth-first and returns the first
        // hit in layout order, or null when no view matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row holding this text (row clicks are set on the row, not its texts). */
    static void tapRow(View root, String text) {
        View view = withText(root, text);
        // The climb stops at the direct child of the RecyclerView, the row's item view. A text
        // that is missing throws a NullPointerException here.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The pages of a pager, as its adapter holds them (once the pager has made them). */
    static List<Fragment> pages(ViewPager pager) {
        List<Fragment> pages = new ArrayList<>();
        PagerAdapter adapter = pager.getAdapter();
        // A null adapter gives an empty list. Any adapter that is not a FragmentPagerAdapter is
        // cast to FragmentStatePagerAdapter.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Fragment page = adapter instanceof FragmentPagerAdapter ? ((FragmentPagerAdapter) adapter).getItem(i)
                    : ((FragmentStatePagerAdapter) adapter).getItem(i);
            if (page.getView() == null) {
                // One page without a view makes the whole result empty, so a size check in an
                // await only passes once every page has been created.
                return new ArrayList<>();
            }
            pages.add(page);
        }
        return pages;
    }

    @Test
    public void categoriesBecomePagesByTypeAndTheShortcutsOpenTheirScreens() throws Exception {
        // With no stored categories, the home screen must take them from the server.
        new CategoryDao().deleteAllCategories();
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The home fragment is the first one the main screen's fragment manager holds.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        Screens.await("the category pages", () -> home.getView() != null
                && pages(home.getView().findViewById(R.id.view_pager_home)).size() == 3);
        List<Fragment> pages = pages(home.getView().findViewById(R.id.view_pager_home));
        // none were stored: the server's are shown and stored; category 2 is the discount one
        assertEquals(3, new CategoryDao().getCategories().size());
        assertTrue(pages.get(0) instanceof BTHomeFragment);
        assertTrue(pages.get(1) instanceof DiscountHomeFragment);
        // A third page shows that the type decides the class, not the position: only the discount
        // category is special.
        assertTrue(pages.get(2) instanceof BTHomeFragment);
        View bt = pages.get(0).getView(), discount = pages.get(1).getView();
        Screens.await("the game lists", () -> !names(bt.findViewById(R.id.main_recyclerview)).isEmpty()
                && !names(discount.findViewById(R.id.main_recyclerview)).isEmpty());
        assertEquals("仙侠奇缘 三国战纪", names(bt.findViewById(R.id.main_recyclerview)));
        assertEquals("梦幻西游记 超神学院", names(discount.findViewById(R.id.main_recyclerview)));
        // the customer-service contacts are kept for the other screens
        Screens.await("the service contacts", () -> SpUtils.getString(main, "qq") != null);

        bt.findViewById(R.id.txt_open_test).performClick();
        Intent test = Screens.awaitNextStarted();
        assertEquals(OpenTestActivity.class.getName(), test.getComponent().getClassName());
        // The open-test shortcut carries the page's category id, 1 for the first page.
        assertEquals("1", test.getStringExtra("game_category_id"));
        discount.findViewById(R.id.txt_open_service).performClick();
        Intent open = Screens.awaitNextStarted();
        assertEquals(OpenServiceActivity.class.getName(), open.getComponent().getClassName());
        // The discount page's open-service shortcut passes position 0, although the page itself
        // sits at pager index 1.
        assertEquals(0, open.getIntExtra("position", -1));
    }
}
