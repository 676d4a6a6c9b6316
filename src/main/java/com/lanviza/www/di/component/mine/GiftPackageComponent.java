package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.GiftPackageFragment;
import com.lanviza.www.mvp.user.GiftPackageContract;

/**
 * Injector for GiftPackageFragment; its builder's view is a GiftPackageContract.View2.
 */
public interface GiftPackageComponent {

    void inject(GiftPackageFragment giftPackageFragment);

    /**
     * Set appComponent and view before calling build.
     */
    interface Builder{
        GiftPackageComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(GiftPackageContract.View2 view);
    }
}
