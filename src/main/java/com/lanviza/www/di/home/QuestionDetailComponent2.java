/*
 * Declares how QuestionDetailActivity gets its dependencies. The Builder takes an AppComponent and
 * a QuestionDetailView, build() returns the component, and inject() then receives the activity.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.QuestionDetailContract;
import com.lanviza.www.mvp.ui.activity.home.QuestionDetailActivity;

/**
 * Implemented by QuestionDetailComponent, whose build() throws if appComponent or view is missing.
 */
public interface QuestionDetailComponent2 {
    void inject(QuestionDetailActivity activity);

    interface Builder {
        QuestionDetailComponent2 build();

        Builder appComponent(AppComponent appComponent);

        Builder view(QuestionDetailContract.QuestionDetailView view);
    }
}
