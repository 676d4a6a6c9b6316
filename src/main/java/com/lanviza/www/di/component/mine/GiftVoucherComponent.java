package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.GiftVoucherFragment;
import com.lanviza.www.mvp.user.VoucherContract;

/**
 * Injector for GiftVoucherFragment; its builder takes a VoucherContract.View2 as the module.
 */
public interface GiftVoucherComponent {
    void inject(GiftVoucherFragment giftVoucherFragment);

    /**
     * Set appComponent and module before calling build.
     */
    interface Builder {
        GiftVoucherComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(VoucherContract.View2 modules);
    }
}
