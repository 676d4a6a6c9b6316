/*
 * Declares injection for the rule activity, with a builder that takes the app component and a
 * trade hold view and then builds the component used for inject.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.TradeHoldContract;
import com.lanviza.www.mvp.ui.activity.transaction.TradeRuleActivity;

/**
 * Injection contract for the rule activity; both builder values must be set before build().
 */
public interface TradeRuleComponent2 {
    void inject(TradeRuleActivity activity);
    interface Builder {
        TradeRuleComponent2 build();
        Builder appComponent(AppComponent appComponent);
        Builder view(TradeHoldContract.TradeHoldView view);
    }
}
