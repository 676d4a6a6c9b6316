/*
 * Contract for injecting a RebateDetailActivity. Its Builder takes the AppComponent and a
 * FillRebateContract.FillRebateView, and each setter returns the builder so calls chain before
 * build().
 */
package com.lanviza.www.component.rebate;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.FillRebateContract;
import com.lanviza.www.mvp.ui.activity.rebate.RebateDetailActivity;

/**
 * Implemented by DaggerRebateDetailComponent, whose build() throws if the component or view is
 * missing.
 */
public interface RebateDetailComponent {
    void inject(RebateDetailActivity activity);

    interface Builder {
        RebateDetailComponent build();

        Builder setComponent(AppComponent component);

        Builder setView(FillRebateContract.FillRebateView view);
    }
}
