/*
 * Sets up one collected game and one collected trade for a new player through the API. It then
 * checks that CollectionActivity lists them on its two pages and that tapping a row launches the
 * matching detail screen with the collected id as an extra. Rows are tapped through
 * FreshPlayer.clickRow because the lists listen on whole rows, not on their text views.
 */
package com.lanviza.www.mine;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.mine.CollectionActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** My collection lists the games and the trades the player collected; a row opens its detail. */
@RunWith(AppTestRunner.class)
public class CollectionTest {

    @Test
    public void collectedGamesAndTradesAreListedAndOpen() throws Exception {
        FreshPlayer me = FreshPlayer.login();
        FreshPlayer.api().collectGame(me.form("game_id", "1003")).blockingFirst();
        FreshPlayer.api().collectTrade(me.form("trade_id", "t2")).blockingFirst();

        CollectionActivity collection = FreshPlayer.start(CollectionActivity.class);
        Screens.await("the collected game", () -> FreshPlayer.texts(collection, R.id.game_name).contains("超神学院"));
        // The game check only needs the name present, but the trade list must equal exactly the
        // one collected title.
        Screens.await("the collected trade", () -> FreshPlayer.texts(collection, R.id.trade_title).equals(
                Collections.singletonList("五星武将十个")));

        // The first game_name in the tree is the collected game's row; its intent must name
        // GameDetailActivity with game_id "1003".
        FreshPlayer.clickRow(FreshPlayer.find(collection.getWindow().getDecorView(), R.id.game_name).get(0));
        Intent game = Screens.awaitNextStarted();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1003", game.getStringExtra("game_id"));

        ((ViewPager) collection.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The pager is moved to the second page first, so the trade page is current when its row
        // is tapped.
        FreshPlayer.clickRow(FreshPlayer.find(collection.getWindow().getDecorView(), R.id.trade_title).get(0));
        Intent trade = Screens.awaitNextStarted();
        assertEquals(TradeDetailActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals("t2", trade.getStringExtra("trade_id"));
    }
}
