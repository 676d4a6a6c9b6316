/*
 * Declares how DiscountHallFragment gets its dependencies. A caller sets an AppComponent and a
 * GameRecordView on the Builder, calls build(), then passes the fragment to inject().
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameRecordContract;
import com.lanviza.www.mvp.ui.fragment.home.DiscountHallFragment;

/**
 * Implemented by DaggerDiscountHallComponent, whose build() throws if appComponent or
 * view is missing.
 */
public interface DiscountHallComponent {
    void inject(DiscountHallFragment fragment);

    interface Builder {
        DiscountHallComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(GameRecordContract.GameRecordView view);
    }
}
