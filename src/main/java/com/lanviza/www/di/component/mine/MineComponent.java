/*
 * Declares how MineFragment is injected: the Builder takes an AppComponent and a
 * MineContract.View2 through view, and build yields the component whose inject fills the fragment.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.MineFragment;
import com.lanviza.www.mvp.user.MineContract;

public interface MineComponent {

    void inject(MineFragment mineFragment);

    interface Builder {
        MineComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(MineContract.View2 view);
    }
}
