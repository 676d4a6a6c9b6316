/*
 * Each instance holds a private ActionChain. addAction replaces the action, addValid appends a
 * check, and doCall runs the checks in order before the action.
 */
package com.lanviza.arms.base.call;

import com.lanviza.arms.base.action.ActionChain;
import com.lanviza.arms.base.login.LoginHandler;

/**
 * {@link ActionChain} under the names ReviewFragment uses: the action runs only when the
 * login check passes, otherwise the login screen opens.
 */
public final class ActionCall {
    private final ActionChain chain = ActionChain.getInstance();

    public static ActionCall getInstance() {
        return new ActionCall();
    }

    public ActionCall addAction(Action action) {
        chain.run(action);
        return this;
    }

    public ActionCall addValid(LoginHandler check) {
        chain.check(check);
        return this;
    }

    /**
     * On the first failed check, that check opens its login and the action is skipped for this
     * call.
     */
    public void doCall() {
        chain.start();
    }
}
