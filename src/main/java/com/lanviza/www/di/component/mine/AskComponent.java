/*
 * Declares the injection entry point for AskFragment and the Builder contract that must receive a
 * QuestionContract.View and the AppComponent before build() returns a component.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.AskFragment;
import com.lanviza.www.mvp.user.QuestionContract;

public interface AskComponent {
    void inject(AskFragment fragment);

    interface Builder {
        Builder view(QuestionContract.View view);

        Builder appComponent(AppComponent appComponent);

        AskComponent build();
    }
}
