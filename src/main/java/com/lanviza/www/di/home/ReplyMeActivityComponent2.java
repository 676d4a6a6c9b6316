/*
 * Declares how ReplyMeActivityActivity gets its dependencies. The Builder takes an AppComponent
 * and a ReplyPageView, build() returns the component, and inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.ReplyPageContract;
import com.lanviza.www.mvp.ui.activity.home.ReplyMeActivityActivity;

/**
 * Implemented by ReplyMeActivityComponent, whose build() throws if appComponent or the view is missing.
 */
public interface ReplyMeActivityComponent2 {
    void inject(ReplyMeActivityActivity activity);

    interface Builder {
        ReplyMeActivityComponent2 build();

        Builder appComponent(AppComponent appComponent);

        Builder view(ReplyPageContract.ReplyPageView view);
    }
}
