/*
 * Holds one action and an ordered list of checks. start walks the checks in the order they were
 * added and stops at the first that reports not logged in. Calling run again replaces the action,
 * while check only appends, so a handler added twice is checked twice.
 */
package com.lanviza.arms.base.action;

import com.lanviza.arms.base.login.LoginHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action only when every login check passes. Otherwise the first check that fails opens
 * its login screen and the action is dropped: the user taps again once logged in. ActionBuilder,
 * ActionExecutor, CallChain, base.call's ActionCall, CallChain and CheckedCall and base.login's
 * LoginChecker are this chain under the names their callers use.
 */
public class ActionChain {
    private Action action;
    private final List<LoginHandler> checks = new ArrayList<>();

    /** A new chain each time, so nothing of an earlier tap is left in it. */
    public static ActionChain getInstance() {
        return new ActionChain();
    }

    public ActionChain run(Action action) {
        this.action = action;
        return this;
    }

    public ActionChain check(LoginHandler check) {
        checks.add(check);
        return this;
    }

    public void start() {
        // Example: with checks A (logged in) and B (not), A passes, B opens its login and the
        // action never runs. With no checks at all, the action runs at once.
        for (LoginHandler check : checks) {
            if (!check.isLoggedIn()) {
                check.goToLogin();
                return;
            }
        }
        // A chain without an action still runs its checks, and may open a login, but otherwise
        // does nothing.
        if (action != null) {
            action.call();
        }
    }

    public ActionChain setCallback(ActionCallback callback) {
        return run(callback);
    }

    public ActionChain setLoginHelper(LoginHandler check) {
        return check(check);
    }

    public void execute() {
        start();
    }
}
