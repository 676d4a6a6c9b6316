/*
 * Declares how GameVoucherActivity gets its dependencies. The Builder takes an AppComponent and a
 * VoucherView, build() returns the component, and inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.VoucherContract;
import com.lanviza.www.mvp.ui.activity.home.GameVoucherActivity;

/**
 * Implemented by DaggerGameVoucherComponent, whose build() throws if appComponent or view is missing.
 */
public interface GameVoucherComponent {
    void inject(GameVoucherActivity activity);

    interface Builder {
        GameVoucherComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(VoucherContract.VoucherView view);
    }
}
