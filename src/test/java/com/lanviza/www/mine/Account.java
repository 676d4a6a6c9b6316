/*
 * Shared helpers for the mine tests. login delegates to FreshPlayer to register and store a new
 * account, and openProfile starts PersonInfoActivity and waits for its data. open and answer carry
 * the for-result round trip between the profile and a child screen. open must be called before
 * answer, because answer replays the request intent that open saved in the static lastRequest.
 */
package com.lanviza.www.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.UserEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;

import org.robolectric.RuntimeEnvironment;


import static org.robolectric.Shadows.shadowOf;

/** A fresh account for the mine tests, logged in the way LoginPresenter stores it, and its profile screen. */
final class Account {
    /**
     * Intent of the most recent open. It is static, so answer always pairs with the latest open,
     * whichever screen made it.
     */
    private static Intent lastRequest;

    private Account() {
    }

    static MainApiService api() {
        return FreshPlayer.api();
    }

    /** Registers a fresh account and stores the login; returns the user name (also the first nickname). */
    static String login() {
        return FreshPlayer.login().name;
    }

    static UserEntity info() {
        // Reads the profile from the server with only the common parameters, so it describes
        // whichever user is stored as logged in.
        return api().getUserInfo(ChannelUtils.buildCommonParams()).blockingFirst().data;
    }

    static PersonInfoActivity openProfile() throws Exception {
        PersonInfoActivity person = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class));
        // An empty username means the profile answer has not arrived yet.
        Screens.await("the profile", () -> !text(person, R.id.player_username).isEmpty());
        return person;
    }

    /** Taps a row that opens a screen for a result, and starts that screen. */
    static <T extends Activity> T open(Activity from, int row) throws Exception {
        Screens.click(from, row);
        // The row must start its screen with startActivityForResult; otherwise nothing is queued
        // for result and reading its intent fails.
        lastRequest = shadowOf(from).getNextStartedActivityForResult().intent;
        return Screens.start(lastRequest);
    }

    /** Hands the finished screen's result back to the one that opened it. */
    static void answer(Activity from, Activity finished) {
        // Robolectric does not route a finished activity's result to its opener by itself. This
        // passes the code and intent to the opener, matched to the saved request.
        shadowOf(from).receiveResult(lastRequest, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
