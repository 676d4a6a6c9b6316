/*
 * Declares how ReviewFragment gets its dependencies. The Builder takes an AppComponent and a
 * ReviewView, build() returns the component, and inject() then receives the fragment.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.ReviewContract;
import com.lanviza.www.mvp.ui.fragment.home.ReviewFragment;

/**
 * Implemented by ReviewComponent, whose build() throws if appComponent or view is missing.
 */
public interface ReviewComponent2 {
    void inject(ReviewFragment fragment);

    interface Builder {
        ReviewComponent2 build();

        Builder appComponent(AppComponent appComponent);

        Builder view(ReviewContract.ReviewView view);
    }
}
