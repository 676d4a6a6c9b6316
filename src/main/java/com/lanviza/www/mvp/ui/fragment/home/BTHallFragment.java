/*
 * Game hall page for one category: a horizontal strip of filter tags above a paged,
 * pull-to-refresh game list. Each refresh or load-more asks the presenter for games using
 * categoryId from the arguments and the selected filterId. Refresh passes reload as true and
 * load-more passes it as false. Filters pushed in through showFilters before the views exist are
 * held in pendingFilters and shown at the end of initViews. Picking a tag, by a tap or through
 * selectFilter, updates filterId and starts a refresh.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.Preconditions;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.home.DaggerBTHallComponent;
import com.lanviza.www.mvp.contract.feature.GameListContract;
import com.lanviza.www.mvp.entity.FilterEntity;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.presenter.home.BTHallPresenter;
import com.lanviza.www.mvp.ui.adapter.GameHallBtAdapter;
import com.lanviza.www.mvp.ui.adapter.HallTagHoriAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BTHallFragment extends BaseFragment<BTHallPresenter> implements GameListContract.GameListView {
    /**
     * The category is stored under the key parma, which initData reads back, so both places must
     * use the same key.
     */
    public static BTHallFragment newInstance(String category) {
        BTHallFragment fragment = new BTHallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parma", category);
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.horizontal_recyclerview)
    RecyclerView horizontalRecyclerview;
    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HallTagHoriAdapter tagAdapter;
    private GameHallBtAdapter gameAdapter;
    private List<GameEntity> games = new ArrayList<> ();
    private String categoryId;
    /**
     * Id of the selected filter tag, sent with every game request. It stays null until a filter
     * list or a tag choice sets it.
     */
    private String filterId;
    /**
     * Filters that arrived before this page made its views; initViews shows them.
     */
    private List<FilterEntity> pendingFilters;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, categoryId stays null and is passed to the presenter unchanged.
        if (getArguments() != null) {
            categoryId = getArguments().getString("parma");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bthall;
    }

    @Override
    protected void initViews(LayoutInflater inflater) {
        RecyclerHelper.getInstance().initHorizontal(horizontalRecyclerview, mContext);

        tagAdapter = new HallTagHoriAdapter();
        horizontalRecyclerview.setAdapter(tagAdapter);

        RecyclerHelper.getInstance().initVertical(mainRecyclerview, mContext);
        gameAdapter = new GameHallBtAdapter(games, mContext);
        mainRecyclerview.setAdapter(gameAdapter);
        initListeners();
        // This check comes last because showFilters needs tagAdapter and refreshLayout, which are
        // only ready at this point.
        if (pendingFilters != null) {
            showFilters(pendingFilters);
        }
    }

    private void initListeners() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Load-more is tied to mainRecyclerview, so the adapter calls loadMore as the list nears
        // its end.
        gameAdapter.setOnLoadMoreListener(this::loadMore, mainRecyclerview);
        tagAdapter.setOnItemClickListener(this::onFilterClick);
        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped game by position to pass its id and its category to the
                // presenter.
                mPresenter.openGameDetail(((GameEntity) gameAdapter.getItem(position)).game_id, ((GameEntity) gameAdapter.getItem(position)).game_category);
            }
        });
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerBTHallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * If the views are not made yet, the list is only stored and no refresh starts. Otherwise the
     * first tag is marked checked and its filter_id becomes filterId before the refresh, so the
     * first load uses it. For tags A and B, A is highlighted and A's id is sent. An empty or null
     * list leaves filterId unchanged.
     */
    public void showFilters(List<FilterEntity> zones) {
        if (tagAdapter == null) {
            pendingFilters = zones;
            return;
        }
        if(zones != null && zones.size() > 0) {
            zones.get(0).checked = true;
        }

        tagAdapter.setNewData(zones);

        if (zones != null && zones.size() > 0) {
            filterId = zones.get(0).filter_id;
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public void showGames(List<GameEntity> games, boolean reload) {
        // On a reload the list jumps to the top, so the fresh first page is seen from its start.
        if(reload){
            mainRecyclerview.scrollToPosition(0);
        }
        RecyclerHelper.getInstance().setPageData(refreshLayout, gameAdapter, games, reload);
    }

    /**
     * reload true asks the presenter for the first page again, while loadMore passes false to get
     * the next page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadGames(categoryId, filterId, true);
    }

    private void onFilterClick(BaseQuickAdapter adapter, View view, int position) {
        tagAdapter.selectTag(position);

        filterId = tagAdapter.getItem(position).filter_id;
        refreshLayout.autoRefresh();
    }

    private void loadMore() {
        mPresenter.loadGames(categoryId, filterId, false);
    }

    /**
     * Lets outside code pick a tag: scrolls the strip so the tag at index is visible, marks it,
     * and refreshes with item's id. filterId comes from item, not from the adapter, so item must
     * match index.
     */
    public void selectFilter(int index, FilterEntity item) {
        horizontalRecyclerview.scrollToPosition(index);
        tagAdapter.selectTag(index);

        filterId = item.filter_id;
        refreshLayout.autoRefresh();
    }
}
