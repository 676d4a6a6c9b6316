/*
 * Gives the trade tests that change listings a backend server of their own. Before the class runs,
 * the server is started and the app's base URL property points at it; afterwards the old URL is
 * restored and the server stops. The helpers log in through preferences, reach screens from the
 * main trade tab, and find MyTradeActivity's list pages inside the nested fragments. They then
 * read those pages' adapter rows and tap views in them.
 */
package com.lanviza.www.trade;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import backend.BackendServer;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.model.api.TradeApiService;
import com.lanviza.www.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the tests which sell, sell off, take offline and delete listings: the app of each
 * test talks to a backend stand-in of this test class's own (seeded afresh), so the shared store
 * the other tests read keeps its listings.
 */
abstract class FreshBackend {
    /**
     * The class's own server, started once per test class and stopped after it.
     */
    private static BackendServer own;
    /**
     * The base URL in force before the class ran, kept so it can be put back afterwards.
     */
    private static String shared;

    @BeforeClass
    public static void ownBackend() {
        shared = System.getProperty("app.base.url");
        // Port 0 lets the server pick any free port, and the chosen address is read back from
        // baseUrl.
        own = BackendServer.start(0);
        System.setProperty("app.base.url", own.baseUrl());
    }

    @AfterClass
    public static void sharedBackend() {
        // The property is restored before the server stops, so tests that run later see the
        // original URL again.
        System.setProperty("app.base.url", shared);
        own.stop();
    }

    /** Stores the login the way LoginPresenter does. */
    static void login(String playerId) {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.put(app, "user_id", playerId);
        SpUtils.putBoolean(app, "is_login", true);
    }

    /**
     * Builds the trade service from the app's repository manager, which uses the base URL set for
     * the app.
     */
    static TradeApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(TradeApiService.class);
    }

    /** Starts the app, opens its trade tab, taps the entry and returns the screen the app starts. */
    static Intent fromTradeTab(int entry) throws Exception {
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.main_tabs)).setSelectedItemId(1);
        // The entry view may not exist until the tab has been built and laid out, so both
        // existence and visibility are awaited.
        Screens.await("the trade tab", () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        View tap = main.findViewById(entry);
        tap.performClick();
        return Screens.awaitNextStarted();
    }

    /** The list page (of MyTradeActivity's two tab pages) whose argument `key` is `status`, once made. */
    static Fragment page(FragmentActivity screen, String key, int status) {
        // The pages are child fragments of the activity's tab fragments, so the search goes two
        // levels deep.
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                // A page counts only once its view exists. A missing argument reads as -1, which
                // never equals a real status.
                if (page.getArguments() != null && page.getArguments().getInt(key, -1) == status && page.getView() != null) {
                    return page;
                }
            }
        }
        // Returns null if no matching page has been made yet.
        return null;
    }

    /** The rows a list page's adapter holds (none until the page is made). */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(FragmentActivity screen, String key, int status) {
        Fragment page = page(screen, key, status);
        // The rows are the BaseQuickAdapter's data list, not the laid-out rows; the list is empty
        // while the page is not made.
        return page == null ? Collections.emptyList()
                : ((BaseQuickAdapter<T, ?>) ((RecyclerView) page.getView().findViewById(R.id.main_recyclerview)).getAdapter()).getData();
    }

    /** Turns to a list page (as its tab does), scrolls to a row and taps a view of it once it is laid out. */
    static void tap(FragmentActivity screen, String key, int status, int position, int id) {
        // The page must already be made, because its view and parent pager are used directly.
        Fragment page = page(screen, key, status);
        ViewPager pager = (ViewPager) page.getView().getParent();
        // Moves the pager to position 0, then 1 and so on until this page reports itself visible,
        // the same way a tab switch would.
        for (int i = 0; !page.getUserVisibleHint(); i++) {
            pager.setCurrentItem(i, false);
        }
        RecyclerView list = page.getView().findViewById(R.id.main_recyclerview);
        list.scrollToPosition(position);
        // A view holder exists only once the scrolled row is laid out, so the tap waits for it.
        Screens.await("the row", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Idles the main looper so that work posted by the tap runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
