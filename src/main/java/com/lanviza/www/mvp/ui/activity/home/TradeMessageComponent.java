/*
 * Declares how the trade-message screen is injected: a builder takes the AppComponent and the
 * view, and build returns a component whose inject fills a TradeMessageActivity.
 */
package com.lanviza.www.mvp.ui.activity.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.home.TradeMessageContract.TradeMessageContractView;

public interface TradeMessageComponent {
  void inject(TradeMessageActivity activity);

  interface TradeMessageComponentBuilder {
    TradeMessageComponentBuilder setAppComponent(AppComponent appComponent);

    TradeMessageComponentBuilder setView(TradeMessageContractView view);

    TradeMessageComponent build();
  }
}
