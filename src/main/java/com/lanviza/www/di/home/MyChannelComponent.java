/*
 * Declares how MyChannelActivity gets its dependencies. The Builder takes an AppComponent and,
 * through myChannelRepository(), a ChannelView. build() returns the component for inject() to use.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.ChannelContract;
import com.lanviza.www.mvp.ui.activity.home.MyChannelActivity;

/**
 * Implemented by DaggerMyChannelComponent, whose build() throws if appComponent or the view is
 * missing.
 */
public interface MyChannelComponent {
    void inject(MyChannelActivity activity);

    interface Builder {
        MyChannelComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder myChannelRepository(ChannelContract.ChannelView view);
    }
}
