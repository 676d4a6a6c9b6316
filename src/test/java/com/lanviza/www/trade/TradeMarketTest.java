/*
 * Drives MainActivity's trade tab end to end. openTradeTab selects the tab and waits for
 * TransactionFragment's view; the list checks then read the titles straight out of the
 * RecyclerView's BaseQuickAdapter and poll with Screens.await until the expected order appears.
 * withText searches a view tree depth first for an exact text, and tapRow climbs from that text to
 * its list row so the row's click listener fires. The second test runs the filter round trip: the
 * intent the tab asks a result for is started here as its own TradeSearchActivity, and that
 * activity's result is fed back into MainActivity by hand with receiveResult.
 */
package com.lanviza.www.trade;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.SearchLocalDao;
import com.lanviza.www.mvp.entity.SearchResultEntity;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.ui.activity.MainActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSearchActivity;
import com.lanviza.www.mvp.ui.fragment.transaction.TransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The trade tab lists, sorts and switches listings; the game picked in the search screen filters it. */
@RunWith(AppTestRunner.class)
public class TradeMarketTest {

    /** The titles a list's adapter holds, in order. */
    static String titles(View list) {
        // Each title is followed by '|', so two listings give "a|b|" and an empty list gives "".
        // The tests compare whole strings, which checks both content and order. The casts assume a
        // RecyclerView whose adapter is a BaseQuickAdapter holding TransactionEntity items.
        StringBuilder out = new StringBuilder();
        for (Object trade : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData()) {
            out.append(((TransactionEntity) trade).trade_title).append('|');
        }
        return out.toString();
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        // Pre-order, depth first: a view is tested before its children, and the first match in
        // child order wins. Only TextView and its subclasses (buttons, edit fields) can match, and
        // the whole text must be equal, not just a part of it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The instanceof test sits in the loop condition, so a leaf view simply runs no
        // iterations.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null when no view in the tree shows the text; callers either test for that or fail on
        // it.
        return null;
    }

    /** Taps the list row holding this text (row clicks are set on the row, not its texts). */
    static void tapRow(View root, String text) {
        // If the text is not shown, view is null and the loop below throws NullPointerException,
        // which fails the test at the tap.
        View view = withText(root, text);
        // Climbs until the parent is the RecyclerView, so the view clicked is the row itself, one
        // of the list's direct children.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View openTradeTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_tabs)).setSelectedItemId(1);
        Screens.await("the trade tab", () -> tab(main) != null && tab(main).getView() != null);
        return tab(main).getView();
    }

    private static Fragment tab(MainActivity main) {
        // Scans the activity's fragments by type rather than by tag or id; null until a
        // TransactionFragment has been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TransactionFragment) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void listSortsByPriceSwitchesToDealsAndOpensAListing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Screens.start(new Intent(app, MainActivity.class));
        View tab = openTradeTab(main);
        View list = tab.findViewById(R.id.recyclerView);
        // on sale, cheapest first
        Screens.await("the listings", () -> titles(list).equals("五星武将十个|VIP8满级号 神装全套|"));
        // Tapping the price header flips the order; trade-list sorts descending when sort is 2.
        tab.findViewById(R.id.txt_price).performClick();
        Screens.await("dearest first", () -> titles(list).equals("VIP8满级号 神装全套|五星武将十个|"));
        // the popup's other kind: closed deals
        tab.findViewById(R.id.txt_new).performClick();
        // The kinds are offered in a PopupWindow, which Robolectric records on the application's
        // shadow; its content view is searched for the option text.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        withText(popup, "最近成交").performClick();
        // Only the sold listing remains, since deals are trades with status 4.
        Screens.await("the deals", () -> titles(list).equals("新区小号 元宝5000|"));
        // The header now shows the name of the chosen kind.
        assertEquals("最近成交", ((TextView) tab.findViewById(R.id.txt_new)).getText().toString());

        tapRow(tab, "新区小号 元宝5000");
        // Tapping the row starts the detail screen with the trade id and its status, which is 4
        // for a sold trade. getIntExtra defaults to 0, so a missing status extra fails the check.
        Intent detail = Screens.awaitNextStarted();
        assertEquals(TradeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t3", detail.getStringExtra("trade_id"));
        assertEquals(4, detail.getIntExtra("trade_status", 0));
    }

    @Test
    public void gamePickedInSearchFiltersTheListAndIsRemembered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A stored user id and login flag make the screens run as player 10001. The footprints the
        // search screen offers belong to a player, and the backend's footprint list answers only
        // for a logged-in one.
        SpUtils.put(app, "user_id", "10001");
        SpUtils.putBoolean(app, "is_login", true);
        MainActivity main = Screens.start(new Intent(app, MainActivity.class));
        View tab = openTradeTab(main);
        View list = tab.findViewById(R.id.recyclerView);
        // Waits only for two listings, in any order. split drops the trailing empty piece, so
        // "a|b|" gives 2.
        Screens.await("the listings", () -> titles(list).split("\\|").length == 2);

        tab.findViewById(R.id.txt_filter).performClick();
        // Robolectric records startActivityForResult without starting anything, so the recorded
        // intent is started here as its own activity.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        TradeSearchActivity search = Screens.start(asked.intent);
        // the player's footprints (recently played) are offered first
        Screens.await("the footprints", () -> withText(search.findViewById(R.id.recent_recycler), "超神学院") != null);
        ((EditText) search.findViewById(R.id.edit_query)).setText("三国");
        Screens.await("the results", () -> withText(search.findViewById(R.id.search_recycler), "三国战纪") != null);
        // Picking a result finishes the search screen with RESULT_OK and the chosen game as a
        // serializable extra, game 1002 here.
        tapRow(search.findViewById(R.id.search_recycler), "三国战纪");
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("1002", ((SearchResultEntity) result.getSerializableExtra("search_result")).game_id);

        // The result is handed back to MainActivity with the same intent it asked with, so the
        // fragment's result handling runs.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, result);
        // The filter label changes at once, while the list reloads later; that is why the await
        // follows.
        assertEquals("三国战纪", ((TextView) tab.findViewById(R.id.txt_filter)).getText().toString());
        Screens.await("that game's listings", () -> titles(list).equals("五星武将十个|"));

        // the pick is kept as search history for the next search
        Screens.await("the history stored", () -> new SearchLocalDao().existsSearchResult("1002"));
        // A fresh search screen lists the stored pick under its history list.
        TradeSearchActivity again = Screens.start(new Intent(app, TradeSearchActivity.class));
        Screens.await("the history", () -> withText(again.findViewById(R.id.his_recycler), "三国战纪") != null);
    }
}
