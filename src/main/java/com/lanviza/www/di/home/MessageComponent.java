/*
 * Declares how MessageActivity gets its dependencies. The Builder collects an AppComponent and an
 * UnreadBadgeView, build() returns the component, and inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.UnreadBadgeContract;
import com.lanviza.www.mvp.ui.activity.home.MessageActivity;

/**
 * Implemented by DaggerMessageComponent, whose build() throws if appComponent or the view is missing.
 */
public interface MessageComponent {
    void inject(MessageActivity activity);

    interface Builder {
        MessageComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(UnreadBadgeContract.UnreadBadgeView view);
    }
}
