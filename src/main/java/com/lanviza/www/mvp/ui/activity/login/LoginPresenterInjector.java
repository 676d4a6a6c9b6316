package com.lanviza.www.mvp.ui.activity.login;

import com.lanviza.arms.base.BasePresenter;

/**
 * Sets the presenter field on LoginActivity from outside its class.
 */
public final class LoginPresenterInjector {
    public static void injectPresenter(LoginActivity target, BasePresenter presenter){
        target.presenter = presenter;
    }
}
