/*
 * Declares injection for the register activity; unlike the transaction components, its builder
 * setters are named setAppComponent and setView and take a login View2.
 */
package com.lanviza.www.login;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.login.LoginContract;
import com.lanviza.www.mvp.ui.activity.login.AccountRegisterActivity;

/**
 * Implemented by DaggerAccountRegisterComponent, whose build() throws if the app component or the
 * view is missing.
 */
public interface AccountRegisterComponent {
    void inject(AccountRegisterActivity activity);

    interface Builder {
        AccountRegisterComponent build();

        Builder setAppComponent(AppComponent appComponent);

        Builder setView(LoginContract.View2 view);
    }
}
