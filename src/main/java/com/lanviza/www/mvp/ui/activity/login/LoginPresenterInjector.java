package com.lanviza.www.mvp.ui.activity.login;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.base.LoadingDialog;
import com.lanviza.www.mvp.presenter.LoginPresenter;

/**
 * Sets the presenter and loading-dialog fields on LoginActivity from outside its class.
 */
public final class LoginPresenterInjector {
    public static void injectPresenter(LoginActivity target, LoginPresenter presenter){
        ActivityInjector.inject(target, presenter);
    }

    public static void injectLoadingDialog(LoginActivity target, LoadingDialog loadingDialog){
        target.loadingDialog = loadingDialog;
    }
}
