/*
 * Defines how BTHomeFragment is injected. The Builder takes the AppComponent and an
 * AdvertContract.AdvertView, and build() yields the component whose inject fills the fragment's
 * fields.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.AdvertContract;
import com.lanviza.www.mvp.ui.fragment.home.BTHomeFragment;

/**
 * Implemented by DaggerBTHomeComponent, whose build() throws if appComponent or view is missing.
 */
public interface BTHomeComponent {
    void inject(BTHomeFragment fragment);

    interface Builder {
        BTHomeComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(AdvertContract.AdvertView view);
    }
}
