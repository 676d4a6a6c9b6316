/*
 * api obtains the app's own Retrofit service, so direct calls use the app's client set-up. The
 * screen helpers search the live view tree by id. login writes the preference keys that mark a
 * player as logged in, so screens opened later act as that player. Requests block through
 * blockingFirst, so data a test posts exists before it opens a screen.
 */
package com.lanviza.www.comment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.model.api.MainApiService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A fresh account per test (the backend stand-in keeps one store for the run), and screen helpers. */
final class Players {
    private Players() {
    }

    static MainApiService api() {
        // The service comes from the app component's repository manager, the same source the app's
        // own requests use.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MainApiService.class);
    }

    /** Registers an account and logs it in the way LoginPresenter stores it; returns its player id. */
    static String login() {
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        // The modulo keeps the name to at most eight digits after the prefix. nanoTime changes
        // between calls, which keeps names apart within a run.
        form.put("username", "qa" + System.nanoTime() % 100000000);
        form.put("password", "123456");
        form.put("confirm", "123456");
        // blockingFirst waits for the reply and rethrows a failed request, so the test fails at
        // login.
        String id = api().registerAccount(form).blockingFirst().data.player_id;
        Application app = RuntimeEnvironment.getApplication();
        // Written only after registration succeeded, so the stored id is one the backend knows.
        SpUtils.put(app, "user_id", id);
        SpUtils.putBoolean(app, "is_login", true);
        return id;
    }

    /** The logged-in player's common parameters plus the given pairs. */
    static HashMap<String, Object> form(Object... pairs) {
        // Pairs alternate key and value; for example, form("page", 1, "limit", 10) adds page=1 and
        // limit=10. A key without a value, or a key that is not a String, throws.
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        for (int i = 0; i < pairs.length; i += 2) {
            form.put((String) pairs[i], pairs[i + 1]);
        }
        return form;
    }

    static <T extends Activity> T start(Class<T> type, String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            // Extras alternate name and value, all as strings.
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Screens.start(intent);
    }

    /**
     * Depth-first with the parent before its children, so matches come in tree order. Every match
     * is kept, unlike findViewById, which stops at the first.
     */
    static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /** The text of the last view with this id (the screen's own one, after any list rows). */
    static String text(Activity activity, int id) {
        List<View> views = find(activity.getWindow().getDecorView(), id);
        // An id that is not on screen reads as empty text, so awaits keep polling. A match that is
        // not a TextView throws ClassCastException.
        return views.isEmpty() ? "" : ((TextView) views.get(views.size() - 1)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types into the open input dialog and sends it; returns the hint it showed. */
    static String sendInDialog(String text) {
        // Takes the most recently shown alert dialog, so the dialog must already be open, for
        // example after a Screens.click on a reply control.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) firstEditText(dialog.getWindow().getDecorView());
        // String.valueOf turns a missing hint into "null" rather than throwing.
        String hint = String.valueOf(input.getHint());
        input.setText(text);
        // The main looper is not idled here, so callers await the result of the send.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return hint;
    }

    /**
     * Depth-first; the first EditText found wins, so in a dialog with several inputs the topmost
     * is used.
     */
    private static View firstEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
