package com.lanviza.www.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.app.db.dao.ChannelDao;
import com.lanviza.www.mvp.entity.ChannelEntity;
import com.lanviza.www.mvp.ui.activity.home.MyChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static com.lanviza.www.home.HomeTabTest.tapRow;
import static org.junit.Assert.assertEquals;

/** J15: my menus start as the server's defaults, are switched on in the full list and kept in the local table. */
@RunWith(AppTestRunner.class)
public class MyChannelTest {

    static String titles(MyChannelActivity activity, int id) {
        StringBuilder out = new StringBuilder();
        RecyclerView recycler = activity.findViewById(id);
        for (Object channel : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData()) {
            out.append(((ChannelEntity) channel).menu_title).append(' ');
        }
        return out.toString().trim();
    }

    static MyChannelActivity open() throws Exception {
        MyChannelActivity channels = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyChannelActivity.class));
        Screens.await("all menus", () -> titles(channels, R.id.recycler_all).split(" ").length == 4);
        return channels;
    }

    @Test
    public void defaultMenusFirstThenTheUsersChoiceIsStoredAndSentBack() throws Exception {
        new ChannelDao().deleteChannelsByUserId("");
        MyChannelActivity channels = open();
        assertEquals("开服表 排行榜", titles(channels, R.id.recycler_my));

        tapRow(channels.findViewById(R.id.recycler_all), "新游测试");
        assertEquals("开服表 排行榜 新游测试", titles(channels, R.id.recycler_my));
        assertEquals(3, new ChannelDao().getChannels(1, "").size());

        // shown again: the stored menus go to the server, which marks the same three
        MyChannelActivity again = open();
        assertEquals("开服表 排行榜 新游测试", titles(again, R.id.recycler_my));
    }
}
