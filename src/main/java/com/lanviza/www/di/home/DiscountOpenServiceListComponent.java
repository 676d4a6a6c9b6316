/*
 * Declares how DiscountOpenServiceListFragment gets its dependencies. The Builder collects an
 * AppComponent and a StringListView, build() produces the component, and inject() is then called
 * with the fragment that needs them.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.StringListContract;
import com.lanviza.www.mvp.ui.fragment.home.DiscountOpenServiceListFragment;

/**
 * Implemented by DaggerDiscountOpenServiceListComponent, whose build() throws if appComponent or
 * view is missing.
 */
public interface DiscountOpenServiceListComponent {
    void inject(DiscountOpenServiceListFragment fragment);

    interface Builder {
        DiscountOpenServiceListComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(StringListContract.StringListView view);
    }
}
