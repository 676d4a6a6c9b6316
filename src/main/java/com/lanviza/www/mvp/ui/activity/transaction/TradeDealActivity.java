/*
 * Shows a paged, pull-to-refresh list of trade entries and opens the detail screen for the entry
 * the user taps. setupComponent builds TradeDealComponent with this activity as the view, and that
 * injection is what fills mPresenter. initData sets the title, prepares the RecyclerView with a
 * TradeDealAdapter and then wires the listeners. A pull refresh asks the presenter for the first
 * page, and scrolling to the end asks for the next one. Results come back through
 * showTransactions, which passes them to RecyclerHelper together with the first-page flag.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.transaction.TradeDealComponent;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.presenter.transaction.TradeDealPresenter;
import com.lanviza.www.mvp.trade.TransactionContract;
import com.lanviza.www.mvp.ui.adapter.TradeDealAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TradeDealActivity extends BaseActivity<TradeDealPresenter> implements TransactionContract.TransactionView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    /**
     * Created in initData. initListeners and showTransactions both use it, so initData must run
     * before either of them.
     */
    private TradeDealAdapter adapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trade_deal;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        TradeDealComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.logMessage(message);
        ArmsUtils.showToast(message);
    }

    @Override
    public void showTransactions(List<TransactionEntity> transactions, boolean firstPage) {
        // The flag tells RecyclerHelper whether this list is page one, as asked for by the refresh
        // listener with true, or a later page from the load-more listener with false.
        RecyclerHelper.getInstance().updateList(refreshLayout,adapter,transactions,firstPage);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("交易动态");
        RecyclerHelper.getInstance().initRecyclerView(recyclerView,this);
        // The adapter is created after the RecyclerView is set up and before initListeners, which
        // registers its click and load-more callbacks on it.
        adapter=new TradeDealAdapter(this);
        recyclerView.setAdapter(adapter);
        initListeners();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.logIntent(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated TradeDealActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and switches the status-bar icons to a dark
        // colour.
        ImmersionBar.with(this).titleBar(publicToolbar).statusBarDarkFont(true, 0.2f).init();
    }

    private void initListeners() {
        // Starts a refresh as soon as the screen opens. The onRefresh callback set next is what
        // asks the presenter for page one.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadTradeDeals(true);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The callback's parameter named adapter hides the field, so the field is reached
                // through TradeDealActivity.this. The item is cast to TransactionEntity, and its
                // trade_id is the extra that TradeDetailActivity reads in initData. No
                // trade_status extra is sent, so the detail screen opens with purchase disabled
                // until its data loads.
                intent.putExtra("trade_id", (((TransactionEntity) TradeDealActivity.this.adapter.getItem(position))).trade_id);
                intent.setClass(TradeDealActivity.this, TradeDetailActivity.class);
                launchIntent(intent);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false asks for the page after the ones already shown. The recyclerView argument
                // lets the adapter watch for scrolling to the end.
                mPresenter.loadTradeDeals(false);
            }
        }, recyclerView);

    }
}
