/*
 * Declares how WelfareFragment gets its dependencies. The Builder takes an AppComponent and a
 * WelfareView, build() returns the component, and inject() then receives the fragment.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.WelfareContract;
import com.lanviza.www.mvp.ui.fragment.home.WelfareFragment;

/**
 * Implemented by WelfareComponentImpl, whose build() throws if appComponent or view is missing.
 */
public interface WelfareComponent {
    void inject(WelfareFragment fragment);

    interface Builder {
        WelfareComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(WelfareContract.WelfareView view);
    }
}
