/*
 * Declares injection for the deal activity, whose builder pairs the app component with a
 * transaction view; the activity is then filled in by inject on the built component.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.TransactionContract;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDealActivity;

/**
 * Injection contract for the deal activity; appComponent and view must be given before build().
 */
public interface TradeDealComponent2 {
    void inject(TradeDealActivity activity);
    interface Builder {
        TradeDealComponent2 build();
        Builder appComponent(AppComponent appComponent);
        Builder view(TransactionContract.TransactionView view);
    }
}
