/*
 * Declares how MyGameListFragment is injected: the Builder takes an AppComponent and a
 * GameDetailContract.View2 through module, and build returns the component whose inject fills that
 * fragment.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.MyGameListFragment;
import com.lanviza.www.mvp.user.GameDetailContract;

public interface MyGameListComponent {
    void inject(MyGameListFragment myGameListFragment);

    interface Builder {
        MyGameListComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(GameDetailContract.View2 modules);
    }
}
