package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.SettingActivity;
import com.lanviza.www.mvp.user.UpdateContract;

/**
 * Injector for SettingActivity; its builder takes an UpdateContract.View2 as the view.
 */
public interface SettingComponent {
    void inject(SettingActivity settingActivity);

    /**
     * Both setters should be called before build.
     */
    interface Builder {
        SettingComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(UpdateContract.View2 view);
    }
}
