/*
 * Contract for injecting a GameListFragment. Its Builder takes the AppComponent and an
 * ApplyContract.ApplyView, and each setter returns the builder so calls can chain before build().
 */
package com.lanviza.www.component.rebate;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.ApplyContract;
import com.lanviza.www.mvp.ui.fragment.rebate.GameListFragment;

/**
 * Implemented by DaggerGameListComponent, whose build() throws if the component or view is
 * missing.
 */
public interface GameListComponent {
    void inject(GameListFragment fragment);

    interface Builder {
        GameListComponent build();

        Builder setComponent(AppComponent component);

        Builder setView(ApplyContract.ApplyView view);
    }
}
