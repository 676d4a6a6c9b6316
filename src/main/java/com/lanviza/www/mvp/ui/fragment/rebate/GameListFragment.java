/*
 * Shows a pull-to-refresh, load-more list of games in one category whose rebates can be applied
 * for, and opens the rebate detail screen when a row is tapped. newInstance stores the category id
 * in the arguments, and initData reads it back, builds the list and wires the listeners. Refresh
 * and load-more both ask the presenter for the game list with that id, and the presenter delivers
 * results to showApplies, which hands them to the shared recycler helper. An EventBusEntity of
 * type 0 restarts the refresh so the list is reloaded.
 */
package com.lanviza.www.mvp.ui.fragment.rebate;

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
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.component.rebate.DaggerGameListComponent;
import com.lanviza.www.mvp.contract.ApplyContract;
import com.lanviza.www.mvp.entity.ApplyEntity;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.presenter.rebate.GameListPresenter;
import com.lanviza.www.mvp.ui.activity.rebate.RebateDetailActivity;
import com.lanviza.www.mvp.ui.adapter.RebateGameListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameListFragment extends BaseFragment<GameListPresenter> implements ApplyContract.ApplyView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerview;

    private RebateGameListAdapter adapter;

    /**
     * Category id read from the arguments in initData, or null if no arguments were set; both
     * presenter requests pass it unchanged.
     */
    private String gameCategoryId;

    /**
     * Reads the tapped row through the fragment's own adapter field rather than the listener's
     * adapter parameter, and casts the item to ApplyEntity. The type extra is always 0 here, while
     * the record list sends each entry's status.
     */
    private void openRebateDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent();
        intent.putExtra("game_category_id",((ApplyEntity)this.adapter.getItem(position)).game_category_id);
        intent.putExtra("game_category",((ApplyEntity)this.adapter.getItem(position)).game_category);
        intent.putExtra("type",0);
        intent.putExtra("rebate_id",((ApplyEntity)this.adapter.getItem(position)).rebate_id);
        intent.setClass(mActivity, RebateDetailActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * A refresh flag of true asks the presenter for the list from the start again; loadMore passes
     * false instead.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadGameList(gameCategoryId, true);
    }

    /**
     * Stores the id under game_category_id, the same key initData reads, so the id survives in the
     * fragment's arguments.
     */
    public static GameListFragment newInstance(String categoryId) {
        GameListFragment fragment = new GameListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("game_category_id", categoryId);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void initListeners() {
        //第一次进入触发自动刷新
        this.refreshLayout.autoRefresh();
        this.refreshLayout.setOnRefreshListener(refreshlayout -> {
            onRefresh(refreshlayout);
        });

        // Load-more is tied to the adapter together with the recycler view, and calls loadMore to
        // fetch the next part of the same category's list.
        this.adapter.setOnLoadMoreListener(() -> {
            GameListFragment.this.loadMore();
        }, this.mainRecyclerview);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            GameListFragment.this.openRebateDetail(adapter, view, position);
        });
    }

    private void loadMore() {
        mPresenter.loadGameList(gameCategoryId, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view and fills
        // mPresenter, which the refresh, load-more and event paths all call.
        DaggerGameListComponent //如找不到该类,请编译一下项目
                .builder()
                .setComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debug(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.debug(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            gameCategoryId = getArguments().getString("game_category_id");
        }

        // The recycler view is prepared before the adapter is attached, and the adapter must exist
        // before initListeners registers listeners on it.
        RecyclerHelper.getInstance().initRecyclerView(mainRecyclerview, mActivity);
        adapter = new RebateGameListAdapter(mActivity);
        mainRecyclerview.setAdapter(adapter);
        initListeners();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showApplies(List<ApplyEntity> list, boolean refresh) {
        RecyclerHelper.getInstance().setData(refreshLayout, adapter, list, refresh);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Event type 0 replays the first-load path: autoRefresh fires the refresh listener, which
     * reloads the list from the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity event) {
        if (event.getType() == 0) {
            refreshLayout.autoRefresh();
        }
    }
}
