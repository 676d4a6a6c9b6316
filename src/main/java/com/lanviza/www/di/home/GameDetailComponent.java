/*
 * Declares how GameDetailActivity gets its dependencies. The Builder takes an AppComponent and a
 * GameDetailView, build() yields the component, and inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameDetailContract;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;

/**
 * Implemented by GameDetailComponentImpl, whose build() throws if appComponent or view is missing.
 */
public interface GameDetailComponent {
    /**
     * In GameDetailComponentImpl this supplies both the presenter and the image loader to the
     * activity.
     */
    void inject(GameDetailActivity activity);

    interface Builder {
        GameDetailComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(GameDetailContract.GameDetailView view);
    }
}
