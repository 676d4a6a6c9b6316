/*
 * Declares the detail activity's injection contract: a builder receives the app component and a
 * trade detail view, and build() yields the component used for inject.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.TradeDetailContract;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;

/**
 * 交易中心详情界面的Dagger 注入 Component
 */
public interface TradeDetailComponent2 {
    /**
     * Injects the detail activity; the builder needs the app component and the detail view.
     */
    void inject(TradeDetailActivity activity);
    /**
     * The setters return the builder, so they can be chained before build().
     */
    interface Builder {
        TradeDetailComponent2 build();
        Builder appComponent(AppComponent appComponent);
        Builder view(TradeDetailContract.TradeDetailView view);
    }
}
