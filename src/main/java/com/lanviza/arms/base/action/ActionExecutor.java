/*
 * Wraps a fresh ActionChain per instance. addAction replaces the action, addCondition appends a
 * check, and execute hands control to the chain's start.
 */
package com.lanviza.arms.base.action;

import com.lanviza.arms.base.login.LoginHandler;

/**
 * {@link ActionChain} under the names WelfareFragment uses: the action runs only when the
 * login check passes, otherwise the login screen opens.
 */
public final class ActionExecutor {
    private final ActionChain chain = ActionChain.getInstance();

    public static ActionExecutor create() {
        return new ActionExecutor();
    }

    public ActionExecutor addAction(Action action) {
        chain.run(action);
        return this;
    }

    public ActionExecutor addCondition(LoginHandler check) {
        chain.check(check);
        return this;
    }

    /**
     * Stops at the first failing check; the action runs only after every added condition has
     * passed.
     */
    public void execute() {
        chain.start();
    }
}
