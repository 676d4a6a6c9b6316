package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.AliPayActivity;
import com.lanviza.www.mvp.user.PasswordContract;

/**
 * Injector for AliPayActivity; the builder takes a PasswordContract.View2 as its view.
 */
public interface AliPayComponent {

    void inject(AliPayActivity activity);


    interface Builder {
        /**
         * Both appComponent and view are meant to be supplied before build is called.
         */
        Builder appComponent(AppComponent appComponent);
        Builder view(PasswordContract.View2 view);
        AliPayComponent build();
    }
}
