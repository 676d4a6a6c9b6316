/*
 * Wraps its own new ActionChain: setAction replaces the action, addValidator appends a check, and
 * doCall starts the chain.
 */
package com.lanviza.arms.base.action;

import com.lanviza.arms.base.login.LoginHandler;

/**
 * {@link ActionChain} under the names CommentDetailActivity uses: the action runs only when the
 * login check passes, otherwise the login screen opens.
 */
public final class CallChain {
    private final ActionChain chain = ActionChain.getInstance();

    public static CallChain getInstance() {
        return new CallChain();
    }

    public CallChain setAction(Action action) {
        chain.run(action);
        return this;
    }

    public CallChain addValidator(LoginHandler check) {
        chain.check(check);
        return this;
    }

    /**
     * Checks run in the order they were added; the first one that fails opens its login and stops
     * the rest.
     */
    public void doCall() {
        chain.start();
    }
}
