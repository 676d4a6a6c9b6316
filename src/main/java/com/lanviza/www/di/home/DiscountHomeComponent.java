/*
 * Declares how DiscountHomeFragment gets its dependencies. The Builder takes an AppComponent and a
 * GameHomeView, build() returns the component, and the fragment is then handed to inject().
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameHomeContract;
import com.lanviza.www.mvp.ui.fragment.home.DiscountHomeFragment;

/**
 * Implemented by DaggerDiscountHomeComponent, whose build() throws if appComponent or
 * view is missing.
 */
public interface DiscountHomeComponent {
    void inject(DiscountHomeFragment fragment);

    interface Builder {
        DiscountHomeComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(GameHomeContract.GameHomeView view);
    }
}
