/*
 * Declares how MyCommentActivity is injected: the Builder takes an AppComponent and a
 * MyCommentContract.View2 through module, and build returns the component whose inject fills the
 * activity.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.MyCommentActivity;
import com.lanviza.www.mvp.user.MyCommentContract;

public interface MyCommentComponent {
    void inject(MyCommentActivity myCommentActivity);

    interface Builder{
        MyCommentComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(MyCommentContract.View2 module);
    }
}
