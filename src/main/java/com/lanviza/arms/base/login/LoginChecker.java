/*
 * Fluent wrapper that forwards each call to an ActionChain: addAction to the chain's run, addValid
 * to its check, and doCall to its start. The two adding methods return this, so a whole chain can
 * be written in one expression.
 */
package com.lanviza.arms.base.login;

import com.lanviza.arms.base.action.Action;
import com.lanviza.arms.base.action.ActionChain;

/**
 * {@link ActionChain} under the names GameVoucherActivity uses: the action runs only when the
 * login check passes, otherwise the login screen opens.
 */
public final class LoginChecker {
    private final ActionChain chain = ActionChain.getInstance();

    /**
     * Returns a new checker on every call, not a shared one.
     */
    public static LoginChecker getInstance() {
        return new LoginChecker();
    }

    public LoginChecker addAction(Action action) {
        chain.run(action);
        return this;
    }

    public LoginChecker addValid(LoginHandler check) {
        chain.check(check);
        return this;
    }

    public void doCall() {
        chain.start();
    }
}
