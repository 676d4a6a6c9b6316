/*
 * Declares how GameHallActivity gets its dependencies. The Builder takes an AppComponent and,
 * through activity(), a GameFilterView. build() yields the component, and injectActivity() then
 * receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameFilterContract;
import com.lanviza.www.mvp.ui.activity.home.GameHallActivity;

/**
 * Game hall screen; implemented by GameHallComponentImpl, whose build() throws if the app
 * component or the view is missing.
 */
public interface GameHallComponent {
    void injectActivity(GameHallActivity activity);

    interface Builder {
        GameHallComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder activity(GameFilterContract.GameFilterView view);
    }
}
