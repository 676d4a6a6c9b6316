/*
 * Two-method contract: one reports the login state, the other sends the user to log in.
 */
package com.lanviza.arms.base.login;

/**
 * The login check the action chains run before an action: whether the user is logged in, and
 * how to take them to log in when not.
 */
public interface LoginHandler {
    boolean isLoggedIn();

    void goToLogin();
}
