/*
 * Lists trade entries for one game in a paged pull-to-refresh list and opens TradeDetailActivity
 * for a tapped entry. The game id comes from the arguments set in newInstance. initData reads it
 * and at once requests the first page through refreshData, with no autoRefresh call.
 * Pull-to-refresh and load-more both call loadTransactions with gameId, using true and false
 * respectively. The presenter answers through showTransactions.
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
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.di.home.TransactionComponentImpl;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.mvp.contract.feature.TransactionContract;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.presenter.home.TransactionPresenter;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;
import com.lanviza.www.mvp.ui.adapter.DetailTradeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class TransactionFragment extends BaseFragment<TransactionPresenter>
        implements TransactionContract.TransactionView {

    @BindView(R.id.recycler_trade)
    RecyclerView recyclerTrade;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView, so it is null until then; openTradeDetail, initListeners and
     * showTransactions all depend on it.
     */
    private DetailTradeAdapter adapter;
    /**
     * Null when no arguments were set; loads are then requested with a null game id.
     */
    private String gameId;

    /**
     * Reads the entry at position twice to send both trade_id and trade_status as extras; the
     * adapter argument from the callback is not used.
     */
    private void openTradeDetail(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("trade_id", ((TransactionEntity) this.adapter.getItem(position)).trade_id);
        intent.putExtra("trade_status", ((TransactionEntity) this.adapter.getItem(position)).trade_status);
        intent.setClass(mContext, TradeDetailActivity.class);
        launchActivity(intent);
    }

    /**
     * Goes through refreshData so that the pull gesture and the initial load from initData send
     * the same request.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public static TransactionFragment newInstance(String gameId) {
        TransactionFragment fragment = new TransactionFragment();
        Bundle args = new Bundle();
        args.putString("game_id", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the review list, no autoRefresh is started here, because the first page is requested
     * from initData.
     */
    private void initListeners() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, recyclerTrade);
        adapter.setOnItemClickListener((adapter, view, position) -> openTradeDetail(adapter, view, position));
    }

    /**
     * true marks a reload from the start, while onLoadMore passes false for the next page.
     */
    private void refreshData() {
        mPresenter.loadTransactions(gameId, true);
    }

    private void onLoadMore() {
        mPresenter.loadTransactions(gameId, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            gameId = getArguments().getString("game_id");
        }
        // Runs whether or not arguments were present, so without them the first request carries a
        // null gameId.
        refreshData();
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        // The RecyclerView is prepared and given its adapter before the listeners that use that
        // adapter are registered.
        RecyclerHelper.getInstance().initRecyclerView(recyclerTrade, mContext);
        adapter = new DetailTradeAdapter(mContext);
        recyclerTrade.setAdapter(adapter);
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds TransactionComponentImpl from the app component with this fragment registered,
        // then injects this fragment.
        TransactionComponentImpl.builder()
                .initialize(appComponent)
                .injectTransactionFragment(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void showTransactions(List<TransactionEntity> transactionEntities, boolean isReset) {
        // Passes a fixed empty-state text to RecyclerHelper along with the page, the adapter, the
        // refresh layout and the reset flag.
        RecyclerHelper.getInstance().
                showListDataWithEmpty(refreshLayout, adapter, transactionEntities, "\u6682\u65e0\u6e38\u620f\u4ea4\u6613\u4fe1\u606f", isReset);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_transaction;
    }

    /**
     * Does nothing, so a presenter request to close this view has no effect here.
     */
    @Override
    public void killMyself() {
    }
}
