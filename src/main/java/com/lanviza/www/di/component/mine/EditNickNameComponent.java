/*
 * Declares how EditNickNameActivity is injected: the Builder takes an AppComponent and a
 * FeedbackContract.View2 through module, and build returns the component whose inject fills the
 * activity.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.EditNickNameActivity;
import com.lanviza.www.mvp.user.FeedbackContract;

public interface EditNickNameComponent {

    void inject(EditNickNameActivity modifyPasswordActivity);

    interface  Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(FeedbackContract.View2 module);
        EditNickNameComponent build();
    }
}
