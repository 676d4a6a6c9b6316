/*
 * Contract for injecting an AgentWebActivity. activityModule takes the screen's
 * ShareContract.ShareView and appComponent takes the app-wide component. Both setters return the
 * builder so calls chain before build().
 */
package com.lanviza.www.di.component;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract2.ShareContract;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;

/**
 * Component of the in-app web page; implemented by DaggerActivityComponent, whose build() throws if
 * appComponent or the view (activityModule) is missing.
 */
public interface ActivityComponent {
    void inject(AgentWebActivity activity);

    interface Builder {
        ActivityComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder activityModule(ShareContract.ShareView view);
    }
}
