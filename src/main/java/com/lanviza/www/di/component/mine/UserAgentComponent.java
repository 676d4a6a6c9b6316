/*
 * Declares how UserAgentActivity is injected; DaggerUserAgentComponent implements it, and its
 * build throws IllegalStateException unless both appComponent and module were set first.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.UserAgentActivity;
import com.lanviza.www.mvp.user.UserAgentContract;

public interface UserAgentComponent {

    void inject(UserAgentActivity userAgentActivity);

    interface Builder {
        UserAgentComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(UserAgentContract.View2 module);
    }
}
