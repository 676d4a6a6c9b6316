/*
 * Defines how LoginActivity gets its dependencies. A Builder takes a non-null AppComponent and
 * LoginContract.LoginView, build() returns the component, and inject fills the activity.
 */
package com.lanviza.www.di.component;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract2.LoginContract;
import com.lanviza.www.mvp.ui.activity.login.LoginActivity;

/**
 * Implemented by DaggerLoginComponent, whose build() throws if appComponent or view is missing.
 */
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        LoginComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(LoginContract.LoginView view);
    }
}
