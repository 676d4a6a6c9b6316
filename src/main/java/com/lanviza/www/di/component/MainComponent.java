/*
 * Defines how MainActivity is injected. Its Builder takes the AppComponent and a
 * SignContract.SignView, and both must be set before build() produces the component used by
 * inject.
 */
package com.lanviza.www.di.component;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract2.SignContract;
import com.lanviza.www.mvp.ui.activity.MainActivity;

/**
 * Implemented by DaggerMainComponent, whose build() throws if appComponent or view is missing.
 */
public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        MainComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(SignContract.SignView view);
    }
}
