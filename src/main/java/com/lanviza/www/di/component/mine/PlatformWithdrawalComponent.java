package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.PlatformWithdrawalActivity;
import com.lanviza.www.mvp.user.RechargeContract;

/**
 * Injector for PlatformWithdrawalActivity; its builder takes a RechargeContract.View2 as the
 * view.
 */
public interface PlatformWithdrawalComponent {
    void inject(PlatformWithdrawalActivity platformWithdrawalActivity);

    /**
     * Both appComponent and view are expected before build is called.
     */
    interface Builder{
        PlatformWithdrawalComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(RechargeContract.View2 view);
    }
}
