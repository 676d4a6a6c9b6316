/*
 * Defines the injector for BTHallFragment. Its Builder needs a non-null AppComponent and a
 * GameListContract.GameListView before build(), and inject then supplies the fragment's
 * dependencies.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameListContract;
import com.lanviza.www.mvp.ui.fragment.home.BTHallFragment;

/**
 * Implemented by DaggerBTHallComponent, whose build() throws if appComponent or view is
 * missing.
 */
public interface BTHallComponent {
    void inject(BTHallFragment fragment);

    interface Builder {
        BTHallComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(GameListContract.GameListView view);
    }
}
