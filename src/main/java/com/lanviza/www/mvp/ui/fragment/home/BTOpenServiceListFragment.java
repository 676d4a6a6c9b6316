/*
 * Shows one paged list of server-opening entries for the id and type given to newInstance, with
 * pull to refresh, load more, and a tap that opens game details. newInstance puts the arguments
 * into a bundle and initData reads them back. initViews then builds the list and wires listeners
 * whose callbacks ask the presenter for a page, saying whether it is a refresh. The presenter
 * answers through showOpens, which hands the page to the shared recycler helper.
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
import com.lanviza.www.di.home.DaggerBTOpenServiceListComponent;
import com.lanviza.www.mvp.contract.feature.OpenContract;
import com.lanviza.www.mvp.entity.OpenEntity;
import com.lanviza.www.mvp.presenter.home.BTOpenServiceListPresenter;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.adapter.BtOpenServiceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BTOpenServiceListFragment extends BaseFragment<BTOpenServiceListPresenter> implements OpenContract.OpenView {

    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BtOpenServiceAdapter adapter;

    /**
     * Starts empty and is handed to the adapter when initViews creates it.
     */
    private List<OpenEntity> openEntities = new ArrayList<>();
    private int serviceType;
    private String serviceId;

    /**
     * The keys "ID" and "TYPE" written here must match the ones initData reads.
     */
    public static BTOpenServiceListFragment newInstance(int serviceType,String id){
        BTOpenServiceListFragment fragment = new BTOpenServiceListFragment();
        Bundle args = new Bundle();
        args.putString("ID",id);
        args.putInt("TYPE",serviceType);
        fragment.setArguments(args);
        return fragment;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The lambda parameter named adapter shadows the field, so this.adapter is needed to reach
        // the list's adapter; the clicked entry supplies the game id and category extras.
        intent.putExtra("game_id",this.adapter.getItem(position).game_id);
        intent.putExtra("category_type",this.adapter.getItem(position).game_category);
        intent.setClass(activity, GameDetailActivity.class);
        launchActivity(intent);
    }

    private void onRefresh(RefreshLayout layout) {
        presenter.loadOpenServices(serviceId,serviceType,true);
    }

    private void initListeners(){
        // No direct load call exists, so the first page is requested only when a refresh,
        // triggered here, reaches onRefresh.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        adapter.setOnLoadMoreListener(() -> loadMore(),mainRecyclerview);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
    }

    /**
     * Passes false where onRefresh passes true, telling the presenter this is a load-more rather
     * than a refresh.
     */
    private void loadMore() {
        presenter.loadOpenServices(serviceId,serviceType,false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_btopen_service_list;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, serviceId stays null and serviceType stays 0, and those values go out
        // with every load.
        if(getArguments()!=null){
            serviceId = getArguments().getString("ID");
            serviceType = getArguments().getInt("TYPE");
        }
    }

    @Override
    protected void initViews(LayoutInflater inflater) {
        RecyclerHelper.getInstance().initVertical(mainRecyclerview, activity);
        // The adapter must exist before initListeners runs, because it registers load-more and
        // click listeners on it.
        adapter = new BtOpenServiceAdapter(openEntities,activity);
        mainRecyclerview.setAdapter(adapter);
        initListeners();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide one with this fragment as the view, then injects
        // this fragment's fields.
        DaggerBTOpenServiceListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showOpens(List<OpenEntity> openEntities, boolean isRefresh) {
        // Passes the refresh flag through unchanged so the helper can tell a refresh from a
        // load-more.
        RecyclerHelper.getInstance().showPage(refreshLayout,adapter,openEntities,isRefresh);
    }
}
