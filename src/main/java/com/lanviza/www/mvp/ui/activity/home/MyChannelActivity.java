/*
 * Lets the user choose which home menus appear: the upper grid lists the stored rows for the
 * current user, and the lower grid lists every menu with its enabled flag. On start, initData
 * shows the locally stored rows, or asks the presenter for all menus if none are stored, and it
 * always sends the stored menu ids to the presenter. Tapping a menu in the lower grid flips its
 * flag, rewrites all of the user's rows through ChannelDao and refreshes the upper grid from the
 * database. Both presenter callbacks, showChannels and showAllChannels, sort the list in place
 * before handing it to an adapter.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;

import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.db.dao.ChannelDao;
import com.lanviza.www.di.home.DaggerMyChannelComponent;
import com.lanviza.www.mvp.contract.feature.ChannelContract;
import com.lanviza.www.mvp.entity.ChannelEntity;
import com.lanviza.www.mvp.presenter.home.ChannelPresenter;
import com.lanviza.www.mvp.ui.adapter.MyChannelAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的频道: the user's enabled home menus above all menus. The user's menus are kept in the local
 * ChannelTable (per user_id); with none stored, the server's default menus are shown. Tapping a
 * menu in the lower list enables or disables it.
 */
public class MyChannelActivity extends BaseActivity<ChannelPresenter> implements ChannelContract.ChannelView {

    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.recycler_my)
    RecyclerView recyclerMy;
    @BindView(R.id.recycler_all)
    RecyclerView recyclerAll;

    /**
     * Upper grid: filled only through showChannels and never clickable.
     */
    private MyChannelAdapter myAdapter;
    /**
     * Lower grid: holds the full menu list whose flags are toggled and saved.
     */
    private MyChannelAdapter allAdapter;
    private ChannelDao channelDao = new ChannelDao();
    /**
     * Key for the user's rows in ChannelDao; initData makes it non-null, with "" when no user id
     * is stored.
     */
    private String userId;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_channel;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyChannelComponent
                .builder()
                .appComponent(appComponent)
                .myChannelRepository(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Both grids use four columns.
        recyclerMy.setLayoutManager(new GridLayoutManager(this, 4));
        myAdapter = new MyChannelAdapter(this);
        recyclerMy.setAdapter(myAdapter);
        recyclerAll.setLayoutManager(new GridLayoutManager(this, 4));
        allAdapter = new MyChannelAdapter(this);
        recyclerAll.setAdapter(allAdapter);
        // Only the lower grid reacts to taps; the tapped entity is changed in place in the
        // adapter's data.
        allAdapter.setOnItemClickListener((adapter, view, position) -> toggleChannel(allAdapter.getItem(position)));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String id = SpUtils.getString(this, "user_id");
        // A null preference becomes "", so DAO calls never get a null user id.
        userId = id == null ? "" : id;
        List<ChannelEntity> channels = channelDao.getChannels(1, userId);
        List<String> ids = new ArrayList<>();
        for (ChannelEntity channel : channels) {
            ids.add(channel.menu_id);
        }
        // With no stored rows, the full list comes from the server, and showAllChannels saves it
        // and fills the upper grid; otherwise the stored rows are shown at once.
        if (channels.isEmpty()) {
            presenter.loadAllChannels();
        } else {
            showChannels(channels);
        }
        // With no ids the server marks its default menus as enabled.
        presenter.loadChannels(TextUtils.join(",", ids));
    }

    private void toggleChannel(ChannelEntity channel) {
        // Any flag other than 1 becomes 1, so 0 turns into 1 and 1 into 0.
        channel.isEnable = channel.isEnable == 1 ? 0 : 1;
        allAdapter.notifyDataSetChanged();
        // The whole lower list is saved, not just the tapped row, and this must happen before the
        // reload below, or the upper grid would show the old rows.
        saveChannels(allAdapter.getData());
        showChannels(channelDao.getChannels(1, userId));
    }

    /**
     * Replaces the user's rows with the given menus and their enabled flags.
     */
    private void saveChannels(List<ChannelEntity> channels) {
        // Deleting first makes this a full replacement: the user ends up with exactly one row per
        // entity in the list, with its current flag and position.
        channelDao.deleteChannelsByUserId(userId);
        for (ChannelEntity c : channels) {
            channelDao.insertChannel(c.menu_id, c.menu_title, c.menu_icon, c.jump_type, c.jump_url, c.isEnable, c.position, userId);
        }
    }

    @Override
    public void showChannels(List<ChannelEntity> channels) {
        // Collections.sort uses ChannelEntity's natural order and reorders the caller's list, so
        // the adapter receives the same list object, now sorted.
        Collections.sort(channels);
        myAdapter.setNewData(channels);
    }

    @Override
    public void showAllChannels(List<ChannelEntity> allChannels) {
        Collections.sort(allChannels);
        allAdapter.setNewData(allChannels);
        // An empty server list is only displayed; saving it would delete all of the user's stored
        // rows.
        if (!allChannels.isEmpty()) {
            saveChannels(allChannels);
            // The upper grid is reloaded from the database instead of filtering allChannels, so it
            // shows exactly what was saved.
            showChannels(channelDao.getChannels(1, userId));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.showMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
