/*
 * Defines the splash screen's injector. A Builder receives the AppComponent and the SplashView,
 * build() creates the component, and inject(SplashActivity) then supplies the activity's
 * dependencies.
 */
package com.lanviza.www.di.component;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract2.SplashContract;
import com.lanviza.www.mvp.ui.activity.SplashActivity;

/**
 * Implemented by DaggerSplashComponent, whose build() throws if appComponent or view is missing.
 */
public interface SplashComponent {
    void inject(SplashActivity activity);

    interface Builder {
        SplashComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(SplashContract.SplashView view);
    }
}
