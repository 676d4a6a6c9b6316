package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.transaction.MyTradeContract;
import com.lanviza.www.mvp.ui.activity.transaction.MyTradeActivity;

/**
 * ================================================
 * 交易中心我的 交易 界面
 * <p>
 * ================================================
 */
public interface MyTradeComponent {
    /**
     * Fills in the trade activity's dependencies; the activity must be the one whose view went to
     * the builder.
     */
    void inject(MyTradeActivity activity);
    interface Builder {
        MyTradeComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(MyTradeContract.View view);
    }
}
