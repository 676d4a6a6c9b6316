/*
 * Checks the trading-rules screen reached from the trade tab. The intent that the question mark
 * starts is started here as its own activity, its title and text are read, and the toolbar's back
 * must finish it.
 */
package com.lanviza.www.trade;

import android.content.Intent;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.transaction.TradeRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The trade tab's question mark opens the trading rules; the toolbar's back closes them. */
@RunWith(AppTestRunner.class)
public class TradeRuleTest extends FreshBackend {

    @Test
    public void showsTheRulesAndGoesBack() throws Exception {
        Intent intent = fromTradeTab(R.id.public_toolbar_question);
        assertEquals(TradeRuleActivity.class.getName(), intent.getComponent().getClassName());
        TradeRuleActivity rules = Screens.start(intent);
        assertEquals("交易须知", rules.getTitle().toString());
        // The dump doubles as the failure message, so a miss prints what the screen held.
        assertTrue(Screens.dump(rules), Screens.dump(rules).contains("砍价"));
        Screens.click(rules, R.id.public_toolbar_back);
        assertTrue(rules.isFinishing());
    }
}
