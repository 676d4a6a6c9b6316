/*
 * Declares injection for the forgot-password activity: the builder takes the app component and an
 * ExistContract view, and the built component fills in that activity.
 */
package com.lanviza.www.login;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.login.ExistContract;
import com.lanviza.www.mvp.ui.activity.login.ForgetPasswordActivity;

/**
 * Implemented by DaggerForgetPasswordComponent, whose build() throws if appComponent or view is
 * missing.
 */
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);

    interface Builder {
        ForgetPasswordComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(ExistContract.View2 view);
    }
}
