/*
 * Declares how FeedBackActivity is injected: the Builder takes an AppComponent and a
 * CodeContract.View2 through module, then build returns the component that injects the activity.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.FeedBackActivity;
import com.lanviza.www.mvp.user.CodeContract;

public interface FeedBackComponent {

    void inject(FeedBackActivity feedBackActivity);

    interface Builder {
        FeedBackComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(CodeContract.View2 modules);
    }
}
