/*
 * Declares how ModifyPasswordActivity is injected: the Builder takes an AppComponent and a
 * NicknameContract.View2 through module, and build returns the component whose inject fills that
 * activity.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.ModifyPasswordActivity;
import com.lanviza.www.mvp.user.NicknameContract;

public interface ModifyPasswordComponent {

    void inject(ModifyPasswordActivity modifyPasswordActivity);

    interface  Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(NicknameContract.View2 module);
        ModifyPasswordComponent build();
    }
}
