/*
 * Declares how PublishActivity gets its dependencies. The Builder takes an AppComponent and a
 * ReportView, build() returns the component, and inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.ReportContract;
import com.lanviza.www.mvp.ui.activity.home.PublishActivity;

/**
 * Implemented by PublishComponentImpl, whose build() throws if appComponent or view is missing.
 */
public interface PublishComponent {
    void inject(PublishActivity activity);

    interface Builder {
        PublishComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(ReportContract.ReportView view);
    }
}
