/*
 * Seeds the local category table with a row the server does not have, then launches the splash as
 * the launcher would, with its permissions granted. Once the splash starts the next screen, the
 * whole table is compared with the server's three categories, so the stale row must be gone.
 */
package com.lanviza.www.db;

import android.Manifest;
import android.content.Intent;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The splash replaces the locally stored game categories with the server's before leaving. */
@RunWith(AppTestRunner.class)
public class CategoryStoreTest {

    @Test
    public void splashReplacesStoredCategories() throws Exception {
        CategoryBean stale = new CategoryBean();
        stale.game_category_id = "99";
        stale.title = "旧分类";
        // Id 99 exists only locally; if the row survives the splash, the final comparison fails.
        new CategoryDao().insertCategory(stale);
        // Granted before the start, so the splash runs with the permissions it would otherwise
        // have to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Screens.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The categories must already be stored by the time the splash starts the next screen,
        // since the table is read straight after.
        Screens.awaitNextStarted();

        StringBuilder stored = new StringBuilder();
        for (CategoryBean c : new CategoryDao().getCategories()) {
            stored.append(c.game_category_id).append(' ').append(c.title).append(' ')
                    .append(c.game_category).append(' ').append(c.is_action).append('\n');
        }
        // One line per row, giving id, title, game_category and is_action, in the order the DAO
        // returns them.
        assertEquals("1 BT游戏 1 1\n2 折扣游戏 2 0\n3 GM游戏 1 0\n", stored.toString());
    }
}
