/*
 * Declares how PersonInfoActivity is injected: the Builder accepts an AppComponent and an
 * AvatarContract.View2 through module, and build returns the component whose inject fills the
 * activity.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.PersonInfoActivity;
import com.lanviza.www.mvp.user.AvatarContract;

public interface PersonInfoComponent {
    void inject(PersonInfoActivity personInfoActivity);

    interface Builder {
        PersonInfoComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(AvatarContract.View2 module);
    }
}
