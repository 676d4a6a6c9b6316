/*
 * Declares how MessageDetailActivity gets its dependencies. The Builder takes an AppComponent and,
 * through messageDetailRepository(), a SystemMessageView. build() yields the component, and
 * inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.SystemMessageContract;
import com.lanviza.www.mvp.ui.activity.home.MessageDetailActivity;

/**
 * Implemented by DaggerMessageDetailComponent, whose build() throws if appComponent or the view is missing.
 */
public interface MessageDetailComponent {
    void inject(MessageDetailActivity activity);

    interface Builder {
        MessageDetailComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder messageDetailRepository(SystemMessageContract.SystemMessageView view);
    }
}
