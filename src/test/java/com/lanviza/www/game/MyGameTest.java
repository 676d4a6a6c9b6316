/*
 * Downloads a game's apk from its detail page, opens the my-games screen on its download tab, then
 * installs the package through Robolectric's package manager shadow and sends the package-added
 * broadcast. The check is that the game leaves the download list and appears among the installed
 * games. It reuses GameDetailTest's open, find and text. The order matters: the download must be
 * finished before the screen opens, and the package must be installed before the broadcast is
 * sent.
 */
package com.lanviza.www.game;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.MyGameActivity;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static com.lanviza.www.game.GameDetailTest.find;
import static com.lanviza.www.game.GameDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My games and the download list follow a finished download and the system's install broadcast. */
@RunWith(AppTestRunner.class)
public class MyGameTest {

    @Test
    public void finishedDownloadMovesToMyGamesWhenThePackageIsInstalled() throws Exception {
        GameDetailActivity detail = GameDetailTest.open("1002");
        find(detail.getWindow().getDecorView(), R.id.anim_btn).get(0).performClick();
        // The task is keyed by the apk URL, as in GameDetailTest, here for game 1002.
        Progress progress = OkDownload.getInstance().getTask(System.getProperty("app.base.url") + "apk/g1002.apk").progress;
        Screens.await("the apk downloaded", () -> progress.status == Progress.FINISH);

        // the toolbar's download button opens the second tab: the finished, not installed download is listed
        MyGameActivity games = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyGameActivity.class)
                .putExtra("current_tab", 1));
        View root = games.getWindow().getDecorView();
        // The current_tab extra of 1 selects the second pager page, the download list.
        assertEquals(1, ((android.support.v4.view.ViewPager) games.findViewById(R.id.view_pager)).getCurrentItem());
        // Download rows use txt_game_name and installed rows use game_name. The row is found by
        // one id, and the count of 0 on the next line shows the game is not yet listed as
        // installed.
        Screens.await("the download row", () -> find(root, R.id.txt_game_name).stream().anyMatch(v -> text(v).equals("三国战纪")));
        assertEquals(0, find(root, R.id.game_name).stream().filter(v -> text(v).equals("三国战纪")).count());

        // the system installs the package and broadcasts it: both lists are worked out again
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.sanguo";
        // The package is registered before the broadcast, so any lookup the broadcast triggers
        // finds it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        // The data URI carries the package name in the package: scheme, the form of the system's
        // own package-added broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.sanguo")));
        Screens.await("the game under my games", () -> find(root, R.id.game_name).stream().anyMatch(v -> text(v).equals("三国战纪")));
        // Both lists are awaited separately, because each one is refreshed by the broadcast on its
        // own.
        Screens.await("the download row gone", () -> find(root, R.id.txt_game_name).stream().noneMatch(v -> text(v).equals("三国战纪")));
    }
}
