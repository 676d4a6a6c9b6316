/*
 * Contract for injecting MyPublishListFragment: its builder takes the app-wide component and a
 * MyReleaseView, and build returns the component whose inject receives the fragment.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.MyReleaseContract;
import com.lanviza.www.mvp.ui.fragment.transaction.MyPublishListFragment;

public interface MyPublishListComponent {
    void inject(MyPublishListFragment fragment);
    interface Builder {
        MyPublishListComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(MyReleaseContract.MyReleaseView view);
    }
}
