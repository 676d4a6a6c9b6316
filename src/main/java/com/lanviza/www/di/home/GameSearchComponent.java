/*
 * Declares how GameSearchActivity gets its dependencies. The Builder takes an AppComponent and a
 * SearchView, build() returns the component, and inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.SearchContract;
import com.lanviza.www.mvp.ui.activity.home.GameSearchActivity;

/**
 * Implemented by GameSearchComponentImpl, whose build() throws if appComponent or view is missing.
 */
public interface GameSearchComponent {
    void inject(GameSearchActivity activity);

    interface Builder {
        GameSearchComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(SearchContract.SearchView view);
    }
}
