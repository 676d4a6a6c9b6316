/*
 * Declares how the bargain activity is injected: the builder pairs the app component with a trade
 * submit view, and the component it builds fills in that activity.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.TradeSubmitContract;
import com.lanviza.www.mvp.ui.activity.transaction.BarginActivity;

/**
 * Implemented by DaggerBarginComponent, whose build() throws if appComponent or view is missing.
 */
public interface BarginComponent {
    void inject(BarginActivity activity);

    interface Builder {
        BarginComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(TradeSubmitContract.TradeSubmitView view);
    }
}
