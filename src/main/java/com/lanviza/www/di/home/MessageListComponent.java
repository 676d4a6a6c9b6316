/*
 * Declares how MessageListFragment gets its dependencies. The Builder takes an AppComponent and,
 * through messageListRepository(), a SystemMessageListView. build() yields the component, and
 * inject() then receives the fragment.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.SystemMessageListContract;
import com.lanviza.www.mvp.ui.fragment.home.MessageListFragment;

/**
 * Implemented by DaggerMessageListComponent, whose build() throws if appComponent or the view is missing.
 */
public interface MessageListComponent {
    void inject(MessageListFragment fragment);

    interface Builder {
        MessageListComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder messageListRepository(SystemMessageListContract.SystemMessageListView view);
    }
}
