/*
 * Declares how VoucherFragment is injected; in DaggerVoucherComponent, build throws
 * IllegalStateException unless both appComponent and module were supplied beforehand.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.VoucherFragment;
import com.lanviza.www.mvp.user.VoucherDaiContract;

public interface VoucherComponent {
    void inject(VoucherFragment voucherFragment);

    interface Builder {
        VoucherComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(VoucherDaiContract.View2 modules);
    }
}
