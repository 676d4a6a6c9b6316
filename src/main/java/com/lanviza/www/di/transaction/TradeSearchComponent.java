/*
 * Contract that DaggerTradeSearchComponent implements: its builder takes the app-wide component
 * and a FootprintView, and build returns the component that injects TradeSearchActivity.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.FootprintContract;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSearchActivity;

public interface TradeSearchComponent {
    void inject(TradeSearchActivity activity);
    interface Builder {
        TradeSearchComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(FootprintContract.FootprintView view);
    }
}
