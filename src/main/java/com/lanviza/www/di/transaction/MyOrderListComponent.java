/*
 * Contract for injecting MyOrderListFragment: its builder takes the app-wide component and a
 * MyOrderView, and build returns the component whose inject receives the fragment.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.MyOrderContract;
import com.lanviza.www.mvp.ui.fragment.transaction.MyOrderListFragment;

public interface MyOrderListComponent {
    void inject(MyOrderListFragment fragment);
    interface Builder {
        MyOrderListComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(MyOrderContract.MyOrderView view);
    }
}
