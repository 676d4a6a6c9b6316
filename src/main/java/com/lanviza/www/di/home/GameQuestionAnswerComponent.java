/*
 * Declares how GameQuestionAnswerActivity gets its dependencies. The Builder takes an AppComponent
 * and, through activity(), a GameQuestionView. build() returns the component, after which
 * injectActivity() receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameQuestionContract;
import com.lanviza.www.mvp.ui.activity.home.GameQuestionAnswerActivity;

/**
 * Implemented by GameQuestionAnswerComponentImpl, whose build() throws if appComponent or view is missing.
 */
public interface GameQuestionAnswerComponent {
    void injectActivity(GameQuestionAnswerActivity activity);

    interface Builder {
        GameQuestionAnswerComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder activity(GameQuestionContract.GameQuestionView view);
    }
}
