package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.QuestionActivity;
import com.lanviza.www.mvp.user.SettingsContract;

/**
 * Injector for QuestionActivity; its builder's view is a SettingsContract.View2.
 */
public interface QuestionComponent {
    void inject(QuestionActivity questionActivity);

    /**
     * Set appComponent and view before calling build.
     */
    interface Builder {
        QuestionComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(SettingsContract.View2 view);
    }
}
