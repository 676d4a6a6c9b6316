/*
 * Contract for injecting MyPublishFragment: its builder takes the app-wide component and a
 * TradeNoopView, and build returns the component whose inject receives the fragment.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.TradeNoopContract;
import com.lanviza.www.mvp.ui.fragment.transaction.MyPublishFragment;

public interface MyPublishComponent {
    void inject(MyPublishFragment fragment);
    interface Builder {
        MyPublishComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(TradeNoopContract.TradeNoopView view);
    }
}
