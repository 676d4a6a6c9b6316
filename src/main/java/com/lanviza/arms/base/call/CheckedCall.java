/*
 * Each instance keeps its own fresh ActionChain. setAction replaces the action, addCheck appends a
 * check, and run evaluates the checks in order before the action.
 */
package com.lanviza.arms.base.call;

import com.lanviza.arms.base.action.ActionChain;
import com.lanviza.arms.base.login.LoginHandler;

/**
 * {@link ActionChain} under the names InteractiveMessageFragment uses: the action runs only
 * when the login check passes, otherwise the login screen opens.
 */
public final class CheckedCall {
    private final ActionChain chain = ActionChain.getInstance();

    public static CheckedCall newInstance() {
        return new CheckedCall();
    }

    public CheckedCall setAction(Action action) {
        chain.run(action);
        return this;
    }

    public CheckedCall addCheck(LoginHandler check) {
        chain.check(check);
        return this;
    }

    /**
     * The first check that fails opens its login and ends the call; with every check passed, the
     * action runs once.
     */
    public void run() {
        chain.start();
    }
}
