/*
 * Shows a paged, pull-to-refresh list of trade messages, where each entry has a left and a right
 * button whose action depends on the message's interact_type. For type 5 the left button opens
 * trade detail and the right one asks for confirmation before opening account verification. For
 * type 6 the buttons accept or reject a bargain through the presenter. For type 7 the left button
 * opens trade detail and the right one opens the bargain screen with the current price. The first
 * load comes from the refresh layout's automatic refresh rather than a direct presenter call, and
 * every navigation goes through handleIntent, which starts the activity via ArmsUtils.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Dialog;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.widget.ConfirmDialog;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.mvp.entity.TradeMessageEntity;
import com.lanviza.www.mvp.ui.activity.transaction.AccountVerifyActivity;
import com.lanviza.www.mvp.ui.activity.transaction.BarginActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;
import com.lanviza.www.mvp.ui.adapter.TradeMessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 交易消息
 */
public class TradeMessageActivity extends BaseActivity<TradeMessagePresenter> implements TradeMessageContract.TradeMessageContractView {

    @BindView(R.id.public_toolbar_back) RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title) TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar) Toolbar publicToolbar;
    @BindView(R.id.recycler_praise) RecyclerView recyclerPraise;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    /**
     * Assigned in initData before initListeners, which registers its click and load-more callbacks
     * on this instance.
     */
    private TradeMessageAdapter adapter;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trade_message;
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view and injects the
        // presenter into this activity.
        DaggerTradeMessageComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showText(message);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessages(List<TradeMessageEntity> messages, boolean isRefresh) {
        // Hands the list and the presenter's refresh flag to RecyclerHelper, which decides whether
        // the page replaces or follows the shown items.
        RecyclerHelper.getInstance().bindData(refreshLayout, adapter, messages, isRefresh);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears the activity title.
        setTitle("");
        RecyclerHelper.getInstance().initRecyclerView(recyclerPraise, this);
        adapter = new TradeMessageAdapter(this);
        recyclerPraise.setAdapter(adapter);
        initListeners();
    }


    private void initListeners() {
        // No other line in this activity asks for the first page; loading starts from this
        // automatic refresh, whose callback is the refresh listener registered at the end of this
        // method.
        refreshLayout.autoRefresh();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false requests the page after those already shown; the presenter keeps the page
                // counter.
                presenter.loadMessages(false);
            }
        }, recyclerPraise);

        // Child-click rather than item-click, because each row's action depends on which of its
        // two buttons, btn_left_txt or btn_right_txt, was pressed.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TradeMessageEntity replyMessageEntity = TradeMessageActivity.this.adapter.getItem(position);
                Intent intent;
                // Types other than 5, 6 and 7, and views other than the two buttons, match no case
                // and do nothing.
                switch (replyMessageEntity.interact_type) {
                    case 5:
                        switch (view.getId()) {
                            case R.id.btn_left_txt:
                                intent = new Intent();
                                intent.putExtra("trade_id", replyMessageEntity.trade_id);
                                intent.setClass(TradeMessageActivity.this, TradeDetailActivity.class);
                                handleIntent(intent);
                                break;
                            case R.id.btn_right_txt:
                                // The right button of type 5 does not navigate at once; the
                                // confirm dialog opens account verification only if the user
                                // confirms.
                                showVerifyDialog(replyMessageEntity.trade_id);
                                break;
                        }
                        break;
                    case 6:
                        switch (view.getId()) {
                            case R.id.btn_left_txt://同意
                                // Sends "1" for agree and "2" for refuse along with the message
                                // id; on a success code the presenter reloads the list from page
                                // 1.
                                presenter.submitBargain(replyMessageEntity.interact_message_id, "1");
                                break;
                            case R.id.btn_right_txt://拒绝
                                presenter.submitBargain(replyMessageEntity.interact_message_id, "2");
                                break;
                        }
                        break;
                    case 7:
                        switch (view.getId()) {
                            case R.id.btn_left_txt:
                                intent = new Intent();
                                intent.putExtra("trade_id", replyMessageEntity.trade_id);
                                intent.setClass(TradeMessageActivity.this, TradeDetailActivity.class);
                                handleIntent(intent);
                                break;
                            case R.id.btn_right_txt://去议价
                                intent = new Intent();
                                intent.putExtra("trade_id", replyMessageEntity.trade_id);
                                // trade_money goes to the bargain screen as price, and
                                // interact_message_id goes with it so that screen can answer this
                                // particular message.
                                intent.putExtra("price", replyMessageEntity.trade_money);
                                intent.putExtra("interact_message_id", replyMessageEntity.interact_message_id);
                                intent.setClass(TradeMessageActivity.this, BarginActivity.class);
                                handleIntent(intent);
                                break;
                        }
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.loadMessages(true);
            }
        });
    }

    /**
     * 显示去验证弹窗
     */
    private void showVerifyDialog(String trade_id) {
        // trade_id is captured by the listener and used only when confirmed; no action is set for
        // other buttons, so dismissing the dialog just closes it.
        new ConfirmDialog.DialogBuilder(this)
                .setListener(new ConfirmDialog.DialogListener() {
                    @Override
                    public void onConfirm(Dialog confirmDialog) {
                        Intent intent = new Intent();
                        intent.putExtra("trade_id", trade_id);
                        intent.setClass(TradeMessageActivity.this, AccountVerifyActivity.class);
                        handleIntent(intent);
                    }
                }).show();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Applies the immersive status bar with the public toolbar as title bar and dark status
        // bar text.
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
