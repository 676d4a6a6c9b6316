/*
 * Shows the user's installed games in a pull-to-refresh list. initData sets up the RecyclerView
 * and an InstalledAdapter. It then calls initListeners, which starts an automatic refresh whose
 * handler asks the presenter for the downloaded games. The presenter answers through
 * showMyGameList, which ends the refresh and replaces the list. Tapping a row opens
 * GameDetailActivity for that game, tapping the row's anim_btn launches the game by package name,
 * and an EventBus event of type 12 starts the refresh again.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.component.mine.DaggerMyGameListComponent;
import com.lanviza.www.mvp.user.GameDetailContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.presenter.mine.MyGameListPresenter;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.adapter.InstalledAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已安装和游戏列表
 */
public class MyGameListFragment extends BaseFragment<MyGameListPresenter> implements GameDetailContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private InstalledAdapter installedAdapter;

    public static MyGameListFragment newInstance() {
        MyGameListFragment fragment = new MyGameListFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app-wide component, passes this fragment to module,
     * then injects into the fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyGameListComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_game_list;
    }
    /**
     * Only the anim_btn child is handled; a click on any other child id falls through the switch
     * and does nothing. The item at position is cast to GameDetailEntity, so the adapter must hold
     * only that type.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.anim_btn:
                DeviceUtils.openApp(mContext,((GameDetailEntity)installedAdapter.getItem(position)).package_name);
                break;
        }
    }
    private void onRefreshRequested(RefreshLayout refreshlayout) {
        mPresenter.loadDownloadedGames();
    }
    /**
     * Copies the row's game_id and game_category into the extras "game_id" and "category_type". It
     * reads the same item twice, then starts the activity through launchActivity, which logs the
     * intent first.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("game_id",((GameDetailEntity)installedAdapter.getItem(position)).game_id);
        intent.putExtra("category_type",((GameDetailEntity)installedAdapter.getItem(position)).game_category);
        intent.setClass(mContext, GameDetailActivity.class);
        launchActivity(intent);
    }
    /**
     * Uses installedAdapter, so it must run only after initData has created the adapter.
     */
    private void initListeners() {
        refreshLayout.autoRefresh();
        //刷新数据
        refreshLayout.setOnRefreshListener((refreshlayout)->onRefreshRequested(refreshlayout));
        //item的点击和点击某个控件
        installedAdapter.setOnItemClickListener((adapter, view, position)->onItemClick(adapter, view, position));
        installedAdapter.setOnItemChildClickListener((adapter, view, position)->onItemChildClick(adapter, view, position));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerHelper.getInstance().initRecyclerView(recyclerView,this.mContext);
        installedAdapter = new InstalledAdapter(mContext);
        recyclerView.setAdapter(installedAdapter);
        initListeners();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Delivered on the main thread, where refreshLayout can be touched. Events of any type other
     * than 12 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity event) {
        if (event.getType() == 12) {//更新我的游戏
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Stops the refresh animation first, then replaces the adapter's whole data set with the new
     * list instead of appending to it.
     */
    @Override
    public void showMyGameList(List<GameDetailEntity> installedEntities) {
        refreshLayout.finishRefresh();
        installedAdapter.setNewData(installedEntities);
    }
}
