/*
 * Each instance wraps a fresh ActionChain, so nothing carries over between builders. setAction
 * replaces the action, requireLogin appends a check in call order, and execute starts the chain.
 */
package com.lanviza.arms.base.action;

import com.lanviza.arms.base.login.LoginHandler;

/**
 * {@link ActionChain} under the names GameDetailActivity uses: the action runs only when the
 * login check passes, otherwise the login screen opens.
 */
public final class ActionBuilder {
    private final ActionChain chain = ActionChain.getInstance();

    public static ActionBuilder builder() {
        return new ActionBuilder();
    }

    public ActionBuilder setAction(Action action) {
        chain.run(action);
        return this;
    }

    public ActionBuilder requireLogin(LoginHandler check) {
        chain.check(check);
        return this;
    }

    public void execute() {
        chain.start();
    }
}
