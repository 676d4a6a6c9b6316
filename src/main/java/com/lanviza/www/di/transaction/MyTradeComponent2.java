/*
 * Declares how the my-trade activity gets its dependencies: a builder takes the app component and
 * a trade stub view, build() returns the component, and inject fills the activity.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.TradeStubContract;
import com.lanviza.www.mvp.ui.activity.transaction.MyTradeActivity;

/**
 * ================================================
 * 交易中心我的 交易 界面
 * <p>
 * ================================================
 */
public interface MyTradeComponent2 {
    /**
     * Fills in the trade activity's dependencies; the activity must be the one whose view went to
     * the builder.
     */
    void inject(MyTradeActivity activity);
    /**
     * Each setter returns the builder so the calls can be chained; both must be called before
     * build().
     */
    interface Builder {
        MyTradeComponent2 build();
        Builder appComponent(AppComponent appComponent);
        Builder view(TradeStubContract.TradeStubView view);
    }
}
