/*
 * Declares how RebateActivity gets its dependencies. The Builder takes an AppComponent and a
 * BlankView, build() returns the component, and inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.BlankContract;
import com.lanviza.www.mvp.ui.activity.home.RebateActivity;

/**
 * Implemented by RebateComponent, whose build() throws if appComponent or view is missing.
 */
public interface RebateComponent2 {
    void inject(RebateActivity activity);

    interface Builder {
        RebateComponent2 build();

        Builder appComponent(AppComponent appComponent);

        Builder view(BlankContract.BlankView view);
    }
}
