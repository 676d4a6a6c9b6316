/*
 * Contract for injecting a RebateChildFragment. Its Builder takes the AppComponent and a
 * PlaceholderContract.PlaceholderView, and each setter returns the builder so calls chain before
 * build().
 */
package com.lanviza.www.component.rebate;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.PlaceholderContract;
import com.lanviza.www.mvp.ui.fragment.rebate.RebateChildFragment;

/**
 * Implemented by DaggerRebateChildComponent, whose build() throws if the component or view is
 * missing.
 */
public interface RebateChildComponent {
    void inject(RebateChildFragment fragment);

    interface Builder {
        RebateChildComponent build();

        Builder setComponent(AppComponent component);

        Builder setView(PlaceholderContract.PlaceholderView view);
    }
}
