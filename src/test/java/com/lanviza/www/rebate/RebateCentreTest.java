/*
 * Holds the rebate helpers shared with RebateApplyTest and one test of the centre as opened from
 * MainActivity. api and form build calls to MainApiService with the common params. login stores
 * player 10001 in preferences. openCentre also copies the server's categories into CategoryDao
 * before it starts RebateActivity. tabs, list, row and names then work down from an activity to
 * the category ViewPager, a category page's tab ViewPager, and its RecyclerView. They wait at each
 * level because pages and data appear asynchronously.
 */
package com.lanviza.www.rebate;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.ui.activity.MainActivity;
import com.lanviza.www.mvp.ui.activity.home.RebateActivity;
import com.lanviza.www.mvp.ui.activity.rebate.RebateDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;

/** The rebate tab has a page per category whose first tab lists the games awaiting an application. */
@RunWith(AppTestRunner.class)
public class RebateCentreTest {

    /**
     * Takes the Retrofit service from the app's component, so test calls use the same repository
     * manager as the app.
     */
    static MainApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MainApiService.class);
    }

    /**
     * Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException on the
     * last key. For example, form("rebate_id", "rb1", "game_category_id", "1") adds two entries to
     * the common params, and form() returns the common params alone.
     */
    static HashMap<String, Object> form(String... pairs) {
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        for (int i = 0; i < pairs.length; i += 2) {
            form.put(pairs[i], pairs[i + 1]);
        }
        return form;
    }

    /** Player 10001 (the seed's rebates are his), logged in as LoginPresenter stores it. */
    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.put(app, "user_id", "10001");
        SpUtils.putBoolean(app, "is_login", true);
    }

    /** The centre as the welfare tab opens it, once the splash has stored the categories. */
    static RebateActivity openCentre() throws Exception {
        login();
        // Every category is inserted before RebateActivity starts, so the stored list is complete
        // when the centre is created.
        for (CategoryBean category : api().getGameCategories(form()).blockingFirst().data) {
            new CategoryDao().insertCategory(category);
        }
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), RebateActivity.class));
    }

    /** The two tabs of the category page at this index. */
    static ViewPager tabs(Activity centre, int category) {
        // Works on any activity that holds view_pager_open_service; the test in this class passes
        // MainActivity.
        Screens.await("the category pages", () -> centre.findViewById(R.id.view_pager_open_service) != null);
        ViewPager pages = centre.findViewById(R.id.view_pager_open_service);
        // The page at index category is taken from the adapter, and its view may not exist yet,
        // hence the wait below.
        Fragment child = ((TabPagerAdapter) pages.getAdapter()).getItem(category);
        Screens.await("the category page", () -> child.getView() != null);
        // Inside a category page, view_pager_home is the pager that holds the two tabs.
        return child.getView().findViewById(R.id.view_pager_home);
    }

    /** The list (0 games awaiting, 1 records) of the category page at this index. */
    static RecyclerView list(Activity centre, int category, int tab) {
        ViewPager tabs = tabs(centre, category);
        // Tab 0 lists the games awaiting an application and tab 1 lists the records.
        Fragment page = ((TabPagerAdapter) tabs.getAdapter()).getItem(tab);
        Screens.await("the list page", () -> page.getView() != null);
        return page.getView().findViewById(R.id.main_recyclerview);
    }

    /** The game names of the rows, once the list has loaded; waits for one to show. */
    static String names(RecyclerView list, String expected) {
        // Matching uses contains on the joined names, so expected may be one name out of several
        // rows.
        Screens.await(expected, () -> rows(list).contains(expected));
        return rows(list);
    }

    static String rows(RecyclerView list) {
        // Names are joined with single spaces; for example, two rows showing A and B give "A B".
        // Child views without a game_name are skipped.
        StringBuilder out = new StringBuilder();
        // Only child views attached to the RecyclerView are read, so rows that are not laid out
        // are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.game_name);
            if (name != null) {
                out.append(out.length() > 0 ? " " : "").append(name.getText());
            }
        }
        return out.toString();
    }

    /** The row view of the item at this position. */
    static View row(RecyclerView list, int position) {
        // The position must already be laid out; findViewHolderForAdapterPosition returns null
        // otherwise, so callers first wait with names.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachCategoryListsItsGamesAwaitingAnApplicationAndARowOpensTheForm() throws Exception {
        login();
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // the home tab stores the server's categories; the rebate tab makes a page of each
        Screens.await("the categories", () -> !new CategoryDao().getCategories().isEmpty());
        ((BottomNavigationView) main.findViewById(R.id.main_tabs)).setSelectedItemId(2);
        // Selecting bottom item 2 places the rebate pages inside MainActivity, so the helpers are
        // given main in place of RebateActivity.
        RecyclerView bt = list(main, 0, 0);
        // category 1: only the recharge not yet applied for (rb1); rb2 was already paid out
        assertEquals("仙侠奇缘", names(bt, "仙侠奇缘"));
        // The adapter's data size is checked as well as the shown names, proving rb2 is left out
        // of the data and is not just hidden from view.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) bt.getAdapter()).getData().size());
        assertEquals("328.00", ((TextView) row(bt, 0).findViewById(R.id.recharge_money)).getText().toString());

        row(bt, 0).performClick();
        Intent form = Screens.awaitNextStarted();
        assertEquals(RebateDetailActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("rb1", form.getStringExtra("rebate_id"));
        assertEquals("1", form.getStringExtra("game_category_id"));
        // Defaults to -1, so a missing type extra fails the check instead of passing as 0.
        assertEquals(0, form.getIntExtra("type", -1));
    }
}
