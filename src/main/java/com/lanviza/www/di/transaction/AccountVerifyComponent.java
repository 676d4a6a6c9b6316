/*
 * Declares how the account verify activity is injected: a builder takes the app component and a
 * trade order view, and the component it builds fills in the activity through inject.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.TradeOrderContract;
import com.lanviza.www.mvp.ui.activity.transaction.AccountVerifyActivity;

/**
 * Implemented by DaggerAccountVerifyComponent, whose build() throws if appComponent or view is
 * missing.
 */
public interface AccountVerifyComponent {
    void inject(AccountVerifyActivity activity);

    interface Builder {
        AccountVerifyComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(TradeOrderContract.TradeOrderView view);
    }
}
