/*
 * Declares how InteractiveMessageFragment gets its dependencies. A caller sets an AppComponent and
 * an UnreadView on the Builder, calls build(), then passes the fragment to inject().
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.UnreadContract;
import com.lanviza.www.mvp.ui.fragment.home.InteractiveMessageFragment;

/**
 * Implemented by DaggerInteractiveMessageComponent, whose build() throws if appComponent or the view is missing.
 */
public interface InteractiveMessageComponent {
    void inject(InteractiveMessageFragment fragment);

    interface Builder {
        InteractiveMessageComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(UnreadContract.UnreadView view);
    }
}
