/*
 * Declares how HomeFragment gets its dependencies. The Builder takes an AppComponent and a
 * MessageCenterView, build() produces the component, and inject() then receives the fragment.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.MessageCenterContract;
import com.lanviza.www.mvp.ui.fragment.home.HomeFragment;

/**
 * Implemented by DaggerHomeComponent, whose build() throws if appComponent or view is missing.
 */
public interface HomeComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        HomeComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(MessageCenterContract.MessageCenterView view);
    }
}
