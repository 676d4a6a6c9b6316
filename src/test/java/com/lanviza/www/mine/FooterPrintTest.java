/*
 * Records two game views for a new player through getGameDetail. It then checks that
 * FooterPrintActivity lists them newest first with a header counting them, and that a row launches
 * the game with its id.
 */
package com.lanviza.www.mine;

import android.content.Intent;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.FooterPrintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The footprint lists the games the player viewed, latest first; a row opens the game. */
@RunWith(AppTestRunner.class)
public class FooterPrintTest {

    @Test
    public void viewedGamesAreListedLatestFirst() throws Exception {
        FreshPlayer me = FreshPlayer.login();
        FreshPlayer.api().getGameDetail(me.form("game_id", "1004")).blockingFirst();
        Thread.sleep(1100); // the store orders footprints by their time, to the second
        FreshPlayer.api().getGameDetail(me.form("game_id", "1001")).blockingFirst();

        FooterPrintActivity footprint = FreshPlayer.start(FooterPrintActivity.class);
        Screens.await("the footprint", () -> FreshPlayer.texts(footprint, R.id.game_name).size() == 2);
        // Game 1001 was viewed last, so its name comes first; 1004 follows.
        assertEquals(Arrays.asList("仙侠奇缘", "梦幻西游记"), FreshPlayer.texts(footprint, R.id.game_name));
        // The header reports the count of listed games, here 2.
        assertEquals("最近玩过2款游戏", FreshPlayer.texts(footprint, R.id.head_desc).get(0));

        // Index 1 is the older view, so the launched intent must carry game_id "1004".
        FreshPlayer.clickRow(FreshPlayer.find(footprint.getWindow().getDecorView(), R.id.game_name).get(1));
        Intent game = Screens.awaitNextStarted();
        assertEquals("1004", game.getStringExtra("game_id"));
    }
}
