/*
 * Declares how a BindPhoneActivity gets injected: a Builder takes a FollowContract.View and the
 * AppComponent, and build() returns the component whose inject method is then called.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.BindPhoneActivity;
import com.lanviza.www.mvp.user.FollowContract;

public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);

    interface Builder {
        Builder view(FollowContract.View view);                         // 用于给 Presenter 绑定 view

        Builder appComponent(AppComponent appComponent);         // 必须

        BindPhoneComponent build();
    }
}
