/*
 * Answers the framework's login checks from the flag in LoginSession and opens LoginActivity when
 * a login is needed.
 */
package com.lanviza.www.app;

import android.app.Activity;
import android.content.Context;

import com.lanviza.arms.base.login.LoginHandler;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;

public class LoginHelper implements LoginHandler {
    private Context context;

    public LoginHelper(Context context) {
        this.context = context;
    }

    @Override
    public boolean isLoggedIn() {
        return LoginSession.isLoggedIn(context);
    }

    @Override
    public void goToLogin() {
        // The stored context must be an Activity, or this cast throws ClassCastException.
        LoginActivity.start(((Activity)context));
    }
}
