/*
 * Declares how PraiseActivity gets its dependencies. The Builder takes an AppComponent and a
 * ReplyView, build() returns the component, and inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.ReplyContract;
import com.lanviza.www.mvp.ui.activity.home.PraiseActivity;

/**
 * Implemented by DaggerPraiseComponent, whose build() throws if appComponent or the view is missing.
 */
public interface PraiseComponent {
    void inject(PraiseActivity activity);

    interface Builder {
        PraiseComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(ReplyContract.ReplyView view);
    }
}
