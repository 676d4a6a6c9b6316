/*
 * Defines the injector for BTOpenServiceListFragment. Through the Builder, callers set the
 * AppComponent and an OpenContract.OpenView, call build(), then call
 * inject(BTOpenServiceListFragment) on the result.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.OpenContract;
import com.lanviza.www.mvp.ui.fragment.home.BTOpenServiceListFragment;

/**
 * Implemented by DaggerBTOpenServiceListComponent, whose build() throws if appComponent or view is
 * missing.
 */
public interface BTOpenServiceListComponent {
    void inject(BTOpenServiceListFragment fragment);

    interface Builder {
        BTOpenServiceListComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(OpenContract.OpenView view);
    }
}
