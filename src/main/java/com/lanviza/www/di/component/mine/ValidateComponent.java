/*
 * Declares how ValidateActivity is injected, with a BindPhoneContract.View2 as view;
 * DaggerValidateComponent's build throws IllegalStateException unless appComponent and module are
 * both set.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.ValidateActivity;
import com.lanviza.www.mvp.user.BindPhoneContract;

public interface ValidateComponent {

    void inject(ValidateActivity validateActivity);

    interface Builder{
        ValidateComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(BindPhoneContract.View2 module);
    }
}
