/*
 * Contract that DaggerTradeSellComponent implements: its builder takes the app-wide component and
 * a ChildAccountView, and build returns the component that injects TradeSellActivity.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.ChildAccountContract;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSellActivity;

public interface TradeSellComponent {
    void inject(TradeSellActivity activity);
    interface Builder {
        TradeSellComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(ChildAccountContract.ChildAccountView view);
    }
}
