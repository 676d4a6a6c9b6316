/*
 * Contract for injecting MyOrderFragment: its builder takes the app-wide component and a
 * TradeEmptyView, and build returns the component whose inject receives the fragment.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.TradeEmptyContract;
import com.lanviza.www.mvp.ui.fragment.transaction.MyOrderFragment;

public interface MyOrderComponent {
    void inject(MyOrderFragment fragment);
    interface Builder {
        MyOrderComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(TradeEmptyContract.TradeEmptyView view);
    }
}
