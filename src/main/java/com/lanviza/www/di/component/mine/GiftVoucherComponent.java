package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.GiftVoucherFragment;
import com.lanviza.www.mvp.user.VoucherContract;

/**
 * Injector for GiftVoucherFragment; its builder takes a VoucherContract.View2 as the view.
 */
public interface GiftVoucherComponent {
    void inject(GiftVoucherFragment giftVoucherFragment);

    /**
     * Set appComponent and view before calling build.
     */
    interface Builder {
        GiftVoucherComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(VoucherContract.View2 view);
    }
}
