/*
 * Registers a new account on each login call and stores it as logged in. It also offers helpers
 * the mine tests share: building API forms for that player, starting screens, finding every view
 * with an id, tapping list rows, and reading texts. A FreshPlayer holds only the id
 * registerAccount returned and the name it registered; all other state lives on the server behind
 * MainApiService.
 */
package com.lanviza.www.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.model.api.MainApiService;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A new account for each test (the backend stand-in keeps one store for the whole run), and screen helpers. */
final class FreshPlayer {
    /**
     * player_id assigned by the server at registration; form sends it as player_id.
     */
    final String id;
    /**
     * Registered user name; the account also starts with it as its nickname.
     */
    final String name;

    private FreshPlayer(String id, String name) {
        this.id = id;
        this.name = name;
    }

    static MainApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MainApiService.class);
    }

    /** Registers "mi<n>" / 123456 and logs it in the way LoginPresenter stores it. */
    static FreshPlayer login() {
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        // The name is "mi" plus nanoTime modulo 100,000,000. For example, ...0012345678 gives
        // "mi12345678", so successive calls ask for different names.
        String name = "mi" + System.nanoTime() % 100000000;
        form.put("username", name);
        form.put("password", "123456");
        form.put("confirm", "123456");
        FreshPlayer player = new FreshPlayer(api().registerAccount(form).blockingFirst().data.player_id, name);
        Application app = RuntimeEnvironment.getApplication();
        // Screens read the login from these two keys, so no login request is made.
        SpUtils.put(app, "user_id", player.id);
        SpUtils.putBoolean(app, "is_login", true);
        return player;
    }

    /** The common parameters of this player plus the given pairs, for setting up the store through the API. */
    HashMap<String, Object> form(Object... pairs) {
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        // Overrides player_id so setup calls act as this player regardless of the stored login.
        // Keys must be Strings, or the cast throws ClassCastException, and an odd count of pairs
        // throws ArrayIndexOutOfBoundsException.
        form.put("player_id", id);
        for (int i = 0; i < pairs.length; i += 2) {
            form.put((String) pairs[i], pairs[i + 1]);
        }
        return form;
    }

    static <T extends Activity> T start(Class<T> type) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static List<View> find(View root, int id) {
        // Depth-first collection of every view with the id, root first, because list rows repeat
        // ids and findViewById returns only one.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /** Taps the list row that holds the given view (the lists listen on whole rows). */
    static void clickRow(View inRow) {
        // Climbs until the direct child of a RecyclerView, which is the row. The view must sit
        // inside a RecyclerView, or the climb leaves the view tree and fails.
        while (!(inRow.getParent() instanceof RecyclerView)) {
            inRow = (View) inRow.getParent();
        }
        inRow.performClick();
    }

    static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        // Texts come back in the depth-first order of find, which FooterPrintTest compares against
        // the expected order.
        for (View view : find(activity.getWindow().getDecorView(), id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }
}
