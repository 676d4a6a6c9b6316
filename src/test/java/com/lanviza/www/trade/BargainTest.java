/*
 * Checks the bargain screen, which receives a listing id and its price as extras. The first test
 * shows that an offer at or above the price only raises a toast and keeps the screen open, while a
 * lower offer is sent and closes it. The second test feeds keys one by one into the price field to
 * show which inputs its filter accepts.
 */
package com.lanviza.www.trade;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.transaction.BarginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** An offer at or above the price is refused and the screen stays; a lower one is sent and the screen closes. */
@RunWith(AppTestRunner.class)
public class BargainTest {

    @Test
    public void offerMustBeBelowThePrice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An offer needs a logged-in user, so the login is stored in preferences first.
        SpUtils.put(app, "user_id", "10001");
        SpUtils.putBoolean(app, "is_login", true);
        // The price extra, 388.0, is the bound that every offer is compared against.
        BarginActivity bargain = Screens.start(new Intent(app, BarginActivity.class)
                .putExtra("trade_id", "t1").putExtra("price", 388.0));
        EditText price = bargain.findViewById(R.id.edit_price);

        // An offer of 400 is above 388, so it must be refused.
        price.setText("400");
        Screens.click(bargain, R.id.btn_bargin);
        Screens.await("the refusal", () -> "出价需低于售价".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the screen must stay open so the user can enter another offer.
        assertFalse(bargain.isFinishing());

        // An offer of 300 is below 388, so it is sent, and the screen finishes once the answer
        // comes back.
        price.setText("300");
        Screens.click(bargain, R.id.btn_bargin);
        Screens.await("the offer sent", bargain::isFinishing);
        assertEquals("出价已发送，请等待卖家回复", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void priceFieldTakesOnlyAnAmountOfMoney() throws Exception {
        // No login is stored, because only the field's input filter is exercised.
        Application app = RuntimeEnvironment.getApplication();
        BarginActivity bargain = Screens.start(new Intent(app, BarginActivity.class)
                .putExtra("trade_id", "t1").putExtra("price", 388.0));
        EditText price = bargain.findViewById(R.id.edit_price);
        // The leading dot becomes "0.", and the two fives give "0.55". The third five would make a
        // third decimal and the second dot would make a second point, so both are dropped.
        for (String key : new String[]{".", "5", "5", "5", "."}) {
            price.append(key);
        }
        assertEquals("0.55", price.getText().toString());
        price.setText("");
        // The five typed after a leading zero is dropped, the dot makes "0.", the one makes "0.1",
        // and the letter is rejected.
        for (String key : new String[]{"0", "5", ".", "1", "x"}) {
            price.append(key);
        }
        assertEquals("0.1", price.getText().toString());
        // Deleting the leading zero leaves ".1" as it is. The filter only judges what is typed, so
        // the text is not rewritten on delete.
        price.getText().delete(0, 1);
        assertEquals(".1", price.getText().toString());
    }
}
