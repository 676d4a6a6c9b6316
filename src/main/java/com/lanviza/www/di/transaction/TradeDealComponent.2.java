package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.transaction.TradeDealContract;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDealActivity;

/**
 * Injection contract for the deal activity; appComponent and view must be given before build().
 */
public interface TradeDealComponent {
    void inject(TradeDealActivity activity);
    interface Builder {
        TradeDealComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(TradeDealContract.View view);
    }
}
