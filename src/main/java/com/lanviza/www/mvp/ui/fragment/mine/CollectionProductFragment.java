/*
 * Shows a paged, pull-to-refresh list of collected products as TransactionEntity rows, using
 * CollectionProductPresenter and DetailTradeAdapter. initData configures the RecyclerView and
 * adapter, then initListeners starts an automatic refresh. Refreshes call
 * loadCollectionProducts(true) and load-more calls loadCollectionProducts(false). Results arrive
 * in showTransactions and go to RecyclerHelper. A tap opens TradeDetailActivity with that trade's
 * id and status.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.di.component.mine.CollectionProductComponentImpl;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.LinearItemDecoration;
import com.lanviza.www.mvp.user.TransactionContract;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.presenter.mine.CollectionProductPresenter;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;
import com.lanviza.www.mvp.ui.adapter.DetailTradeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 收藏的商品
 */
public class CollectionProductFragment extends BaseFragment<CollectionProductPresenter> implements TransactionContract.View {

    /**
     * Kept package-private because CollectionProductFragment_ViewBinding assigns these fields
     * directly.
     */
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initData, so clicks, load-more and showTransactions depend on initData having
     * run.
     */
    private DetailTradeAdapter tradeAdapter;

    /**
     * Passes the row's trade_id and trade_status under keys of the same names, and launches
     * through launchActivity so the intent is logged.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("trade_id", ((TransactionEntity) tradeAdapter.getItem(position)).trade_id);
        intent.putExtra("trade_status", ((TransactionEntity) tradeAdapter.getItem(position)).trade_status);
        intent.setClass(context, TradeDetailActivity.class);
        launchActivity(intent);

    }

    /**
     * Serves both manual pulls and the automatic refresh, requesting a refreshing load with true.
     */
    private void onRefresh(@NonNull RefreshLayout refreshlayout) {
        presenter.loadCollectionProducts(true);
    }

    public static CollectionProductFragment newInstance() {
        return new CollectionProductFragment();
    }

    private void initListeners() {
        // The refresh begun here turns into the first loadCollectionProducts(true) because the
        // listener is attached on the next line.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Reaching the end of the list makes the adapter call loadMore, which requests more
        // products with refresh false.
        tradeAdapter.setOnLoadMoreListener(this::loadMore, recyclerMessage);
        tradeAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));


    }

    private void loadMore() {
        presenter.loadCollectionProducts(false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerMessage.setLayoutManager(layoutManager);
        // Draws dividers only between products, leaving the top and bottom edges without lines.
        recyclerMessage.addItemDecoration(new LinearItemDecoration() {
            {
                this.setColor(0xffebebeb);
                this.setShowFirstDivideLine(false);
                this.setShowLastDivideLine(false);
            }
        });
        // Must exist before initListeners, which sets callbacks on this adapter.
        tradeAdapter = new DetailTradeAdapter(context);
        recyclerMessage.setAdapter(tradeAdapter);
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CollectionProductComponentImpl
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void closeView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_product;
    }

    /**
     * No event is posted here on a refresh; RecyclerHelper gets the list, adapter, refreshLayout
     * and flag for both first and later loads.
     */
    @Override
    public void showTransactions(List<TransactionEntity> list, boolean refresh) {
        RecyclerHelper.getInstance().setData(refreshLayout, tradeAdapter, list, refresh);

    }

}
