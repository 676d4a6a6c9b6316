/*
 * Contract for injecting a RebateFragment. Its Builder takes the AppComponent and a
 * BlankContract.BlankView, and each setter returns the builder so calls can chain before build().
 */
package com.lanviza.www.component.rebate;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.BlankContract;
import com.lanviza.www.mvp.ui.fragment.rebate.RebateFragment;

/**
 * Implemented by DaggerRebateComponent, whose build() throws if the component or view is missing.
 */
public interface RebateComponent {
    void inject(RebateFragment fragment);

    interface Builder {
        RebateComponent build();

        Builder setComponent(AppComponent component);

        Builder setView(BlankContract.BlankView view);
    }
}
