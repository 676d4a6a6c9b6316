/*
 * Declares the injection entry point for CollectionGameFragment and a Builder contract that needs
 * a CollectionGameContract.View and the AppComponent before build() can produce the component.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.CollectionGameFragment;
import com.lanviza.www.mvp.user.CollectionGameContract;

public interface CollectionGameComponent {
    void inject(CollectionGameFragment fragment);

    interface Builder {
        CollectionGameComponent.Builder view(CollectionGameContract.View view);
        CollectionGameComponent.Builder appComponent(AppComponent appComponent);         // 必须

        CollectionGameComponent build();
    }
}
