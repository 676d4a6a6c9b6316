/*
 * Declares how OpenServiceActivity gets its dependencies. The Builder takes an AppComponent and,
 * through openServiceRepository(), an EmptyView. build() returns the component, and inject() then
 * receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.EmptyContract;
import com.lanviza.www.mvp.ui.activity.home.OpenServiceActivity;

/**
 * Implemented by DaggerOpenServiceComponent, whose build() throws if appComponent or the view is
 * missing.
 */
public interface OpenServiceComponent {
    void inject(OpenServiceActivity activity);

    interface Builder {
        OpenServiceComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder openServiceRepository(EmptyContract.EmptyView view);
    }
}
