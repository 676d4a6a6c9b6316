/*
 * Opens the recent-deals screen from the trade tab against this class's own backend. The sold
 * listing must show with its sale time, and tapping its row must start that listing's detail with
 * its trade id. No login is stored, because the deals list needs none.
 */
package com.lanviza.www.trade;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDealActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The trade tab's recent deals list the sold listings with their sale time; a row opens the listing. */
@RunWith(AppTestRunner.class)
public class TradeDealTest extends FreshBackend {

    @Test
    public void listsSoldListingsAndOpensOne() throws Exception {
        Intent intent = fromTradeTab(R.id.txt_trade_deal);
        assertEquals(TradeDealActivity.class.getName(), intent.getComponent().getClassName());
        TradeDealActivity deals = Screens.start(intent);
        RecyclerView list = deals.findViewById(R.id.recyclerView);
        // The titles are joined with bars, so exactly one sold listing must be shown.
        Screens.await("the deals", () -> TradeMarketTest.titles(list).equals("新区小号 元宝5000|"));
        // The row must also show the sale time as this text.
        assertNotNull(TradeMarketTest.withText(list, "2019-08-05 09:30:00"));

        TradeMarketTest.tapRow(list, "新区小号 元宝5000");
        Intent detail = Screens.awaitNextStarted();
        assertEquals(TradeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped deal must open listing t3.
        assertEquals("t3", detail.getStringExtra("trade_id"));
    }
}
