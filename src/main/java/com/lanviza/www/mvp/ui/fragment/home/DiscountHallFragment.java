/*
 * Shows a game list for one hall category, with a horizontal strip of filter tags above it. The
 * category comes from the "parma" argument and the selected tag's filter id is kept in filterId.
 * Both are sent with every refresh and load-more request to the presenter. Tapping a tag selects
 * it and triggers a refresh, so the list reloads for the new filter. The presenter answers through
 * showRecords, and tapping a game asks the presenter to open its details.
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
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.home.DaggerDiscountHallComponent;
import com.lanviza.www.mvp.contract.feature.GameRecordContract;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.presenter.home.DiscountHallPresenter;
import com.lanviza.www.mvp.ui.adapter.GameHallDiscountAdapter;
import com.lanviza.www.mvp.ui.adapter.HallTagHoriAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class DiscountHallFragment extends BaseFragment<DiscountHallPresenter> implements GameRecordContract.GameRecordView{
    @BindView(R.id.horizontal_recyclerview)
    RecyclerView horizontalRecyclerview;
    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HallTagHoriAdapter tagAdapter;
    private GameHallDiscountAdapter adapter;
    /**
     * Read from the "parma" argument in initData; null if the fragment has no arguments.
     */
    private String hallParam;
    /**
     * Null until a tag is tapped, so the first loads go out without a filter id.
     */
    private String filterId;

    /**
     * Same argument as BTHallFragment.newInstance: the category under "parma".
     */
    public static DiscountHallFragment newInstance(String category) {
        DiscountHallFragment fragment = new DiscountHallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parma", category);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(getArguments()!=null){
            hallParam = getArguments().getString("parma");
        }
    }

    @Override
    protected void initViews(LayoutInflater inflater) {
        // Both adapters are created before initListeners, which registers listeners on them.
        RecyclerHelper.getInstance().initHorizontal(horizontalRecyclerview, activity);
        tagAdapter = new HallTagHoriAdapter();
        horizontalRecyclerview.setAdapter(tagAdapter);
        RecyclerHelper.getInstance().initVertical(mainRecyclerview, activity);
        adapter = new GameHallDiscountAdapter(activity);
        mainRecyclerview.setAdapter(adapter);
        initListeners();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda parameter adapter shadows the field, hence this.adapter; the item is cast to
        // GameEntity for its id and category.
        presenter.openGameDetail(((GameEntity) this.adapter.getItem(position)).game_id,((GameEntity) this.adapter.getItem(position)).game_category);
    }

    private void onRefresh(RefreshLayout layout) {
        presenter.loadDiscountGames(hallParam,filterId,true);
    }

    /**
     * Selecting the tag in the adapter, storing its filter and then auto-refreshing makes
     * onRefresh reload with the new filterId. For example, tapping the tag at position 2 stores
     * that tag's filter_id, and the refresh sends loadDiscountGames(hallParam, thatId, true).
     */
    private void onTagClick(BaseQuickAdapter adapter, View view, int position){
        tagAdapter.selectTag(position);
        filterId = tagAdapter.getItem(position).filter_id;
        refreshLayout.autoRefresh();
    }

    private void initListeners(){
        // No direct load call exists, so the first page is requested only when this refresh
        // reaches onRefresh.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        adapter.setOnLoadMoreListener(() -> loadMore(),mainRecyclerview);
        tagAdapter.setOnItemClickListener((adapter, view, position) -> onTagClick(adapter,view,position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
    }

    private void loadMore() {
        // Uses the same category and filter as the last refresh, with false marking a load-more.
        presenter.loadDiscountGames(hallParam,filterId,false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountHallComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_hall;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showRecords(List<GameEntity> entities, boolean isRefresh) {
        // On a refresh, such as after a tag change, the list jumps back to its top so the new
        // results are seen from the first item.
        if(isRefresh)
            mainRecyclerview.scrollToPosition(0);
        RecyclerHelper.getInstance().showPage(refreshLayout,adapter,entities,isRefresh);
    }

}
