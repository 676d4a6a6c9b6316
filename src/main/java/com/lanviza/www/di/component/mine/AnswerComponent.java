package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.AnswerFragment;
import com.lanviza.www.mvp.user.AnswerContract;

/**
 * Injector for AnswerFragment; its builder's view is an AnswerContract.View.
 */
public interface AnswerComponent {

    void inject(AnswerFragment answerFragment);
    /**
     * Set appComponent and view before calling build.
     */
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder view(AnswerContract.View view);
        AnswerComponent build();
    }
}
