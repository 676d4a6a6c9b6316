/*
 * Shows one paged, pull-to-refresh list of the user's published trades for a single trade status.
 * initData reads the status and attaches a MyReleaseListAdapter. initListeners then wires refresh
 * and load-more to the presenter's loadPublishList and routes row button clicks to a result query,
 * the sell editor or a cancel request. Results come back through showMyReleases and
 * showTradeResult, and an EventBus event of type 9 forces a reload.
 */
package com.lanviza.www.mvp.ui.fragment.transaction;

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
import com.lanviza.www.di.transaction.DaggerMyPublishListComponent;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.MyReleaseEntity;
import com.lanviza.www.mvp.entity.TradeResultEntity;
import com.lanviza.www.mvp.presenter.transaction.MyPublishListPresenter;
import com.lanviza.www.mvp.trade.MyReleaseContract;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSellActivity;
import com.lanviza.www.mvp.ui.adapter.MyReleaseListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPublishListFragment extends BaseFragment<MyPublishListPresenter> implements MyReleaseContract.MyReleaseView {


    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Defaults to 0 when no arguments are set, and it is sent unchanged with every loadPublishList
     * call.
     */
    private int status = 0;
    private MyReleaseListAdapter adapter;

    /**
     * index is stored as the status itself, not as a tab position; MyPublishFragment passes 3 for
     * its last tab.
     */
    public static MyPublishListFragment newInstance(int index) {
        MyPublishListFragment fragment = new MyPublishListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("trade_status", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initListeners() {
        // The first page is requested through the refresh listener registered just below, not by a
        // direct presenter call.
        refreshLayout.autoRefresh();
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadPublishList(status, true);
            }
        });
        //设置加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadPublishList(status, false);
            }
        }, mainRecyclerview);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looked up through the outer adapter field because the callback's adapter
                // parameter shadows it.
                MyReleaseEntity myReleaseEntity = (MyReleaseEntity) MyPublishListFragment.this.adapter.getItem(position);
                if (view.getId() == R.id.txt_edit) {//编辑
                    // Edit acts only on status 2 and status 3. Status 2 asks the presenter for the
                    // trade result and carries the row position along, and any status other than 2
                    // or 3 ignores the tap.
                    if (myReleaseEntity.trade_status == 2) {
                        mPresenter.queryTradeResult(myReleaseEntity.trade_id, position);
                    } else if (myReleaseEntity.trade_status == 3) {//下架进入编辑页面
                        Intent intent = new Intent();
                        intent.putExtra("trade_id", myReleaseEntity.trade_id);
                        intent.setClass(mContext, TradeSellActivity.class);
                        launchActivity(intent);
                    }

                } else if (view.getId() == R.id.txt_delete) {
                    // Delete is requested for any status, with the trade_id and the row position.
                    mPresenter.cancelPublish(myReleaseEntity.trade_id, position);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_publish_list;
    }


    @Override
    public void initData(@Nullable Bundle bundle) {
        // status must be read before initListeners triggers the first load, and the adapter must
        // exist before listeners are attached to it.
        if (getArguments() != null) {
            status = getArguments().getInt("trade_status");
        }
        RecyclerHelper.getInstance().setupRecyclerView(mainRecyclerview, mContext);
        adapter = new MyReleaseListAdapter(mContext);
        mainRecyclerview.setAdapter(adapter);
        initListeners();
    }

    @Override
    public void finishView() {

    }

    /**
     * @param appComponent 用于创建 Component
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. Every listener in initListeners calls it directly, so it must be set
        // before they fire.
        DaggerMyPublishListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 显示正在加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 执行回调后,隐藏正在加载
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Runs on the main thread, so it may touch refreshLayout. Only type 9 reacts, and it reloads
     * page one through the same refresh listener a pull uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusEntity entity) {
        if (entity.getType() == 9) {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        // Logs the intent, then starts it through ArmsUtils.
        ArmsUtils.startActivity(intent);
    }



    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void showMyReleases(List<MyReleaseEntity> data, boolean update) {
        // Same RecyclerHelper path as the order list, with the update flag passed through
        // unchanged.
        RecyclerHelper.getInstance().setListData(refreshLayout, adapter, data, update);
    }

    @Override
    public void showTradeResult(TradeResultEntity data, int p) {
        // p is the row position that was passed to queryTradeResult, so the adapter applies the
        // result to that row.
        adapter.updateStatus(data, p);
    }
}
