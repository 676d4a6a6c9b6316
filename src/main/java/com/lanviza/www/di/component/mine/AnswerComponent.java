package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.AnswerFragment;
import com.lanviza.www.mvp.user.AnswerContract;

/**
 * Injector for AnswerFragment; its builder's module is an AnswerContract.View2.
 */
public interface AnswerComponent {

    void inject(AnswerFragment answerFragment);
    /**
     * Set appComponent and module before calling build.
     */
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(AnswerContract.View2 module);
        AnswerComponent build();
    }
}
