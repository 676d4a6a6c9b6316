/*
 * Shows one paged, pull-to-refresh list of the user's orders for a status value set when the
 * fragment is created. initData reads that status, attaches a MyOrderListAdapter and registers the
 * listeners. A pull refresh and a load-more both call the presenter's loadOrderList with the same
 * status, and the presenter answers through showMyOrders. Tapping a row's order_status view either
 * shows a dialog with the order's second password or opens TradeDetailActivity for that trade.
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
import com.lanviza.arms.base.ArmsDialog;
import com.lanviza.arms.base.ArmsDialogBuilder;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.ClipboardUtils;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.transaction.DaggerMyOrderListComponent;
import com.lanviza.www.mvp.entity.MyOrderEntity;
import com.lanviza.www.mvp.presenter.transaction.MyOrderListPresenter;
import com.lanviza.www.mvp.trade.MyOrderContract;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;
import com.lanviza.www.mvp.ui.adapter.MyOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class MyOrderListFragment extends BaseFragment<MyOrderListPresenter> implements MyOrderContract.MyOrderView {


    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Stays 0 when the fragment has no arguments, and every presenter call in this class sends it
     * unchanged.
     */
    private int status = 0;
    private MyOrderListAdapter adapter;

    public static MyOrderListFragment newInstance(int status) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initData reads, or the list falls back to status 0.
        bundle.putInt("order_status", status);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order_list;
    }

    /**
     * Shows a centered dialog with a 20dp margin and the password after a fixed label. A null
     * password appears as the text null through string concatenation. Copying leaves the dialog
     * open, so only the close button dismisses it.
     */
    private void showSecondPasswordDialog(String secondary_password) {
        new ArmsDialogBuilder.Builder<>(getActivity())
                .setMargin(ArmsUtils.dp2px(mContext, 20.0f))
                .setContentLayout(R.layout.dialog_second_password)
                .setPosition(ArmsDialog.Position.CENTER)
                .setText(R.id.txt_code, "二级密码：" + secondary_password)
                .setOnClickListener(R.id.txt_copy, (dialog, itemView) -> {
                    copyToClipboard(secondary_password, dialog, itemView);
                })
                .setOnClickListener(R.id.close, (dialog, itemView) -> {
                    dismissDialog(dialog, itemView);
                })
                .show();
    }

    private static void dismissDialog(ArmsDialog dialog, View itemView) {
        dialog.dismiss();
    }

    /**
     * dialog and itemView are unused here; the parameters only mirror the click listener's
     * arguments.
     */
    private void copyToClipboard(String code, ArmsDialog dialog, View itemView) {
        ClipboardUtils.copy(mContext, code);
        showMessage("复制成功");
    }

    /**
     * Reads the row from the adapter field, not from the shadowing adapter parameter. Only clicks
     * on the order_status child are handled. An order whose order_status is 2 gets the password
     * dialog, and any other value opens the detail screen keyed by trade_id.
     */
    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyOrderEntity entity = (MyOrderEntity) this.adapter.getItem(position);
        if (view.getId() == R.id.order_status) {
            if (entity.order_status == 2) {//二级密码
                showSecondPasswordDialog(entity.secondary_password);
            } else {//传入订单ID
                Intent intent = new Intent();
                intent.putExtra("trade_id", entity.trade_id);
                intent.setClass(mContext, TradeDetailActivity.class);
                launchActivity(intent);
            }

        }
    }

    private void initListeners() {
        // Starts a refresh so that the first page comes from the refresh listener registered next,
        // not from a direct presenter call.
        refreshLayout.autoRefresh();
        // Both paths send the same status: true marks a pull refresh and false marks a next-page
        // load.
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        adapter.setOnLoadMoreListener(this::loadMore, mainRecyclerview);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            handleChildClick(adapter, view, position);
        });

    }

    private void onRefreshRequested(RefreshLayout layout) {
        mPresenter.loadOrderList(status, true);
    }

    private void loadMore() {
        mPresenter.loadOrderList(status, false);
    }

    /**
     * Order matters here. status must be read before initListeners triggers the first load, and
     * the adapter must exist before listeners are attached to it.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getArguments() != null) {
            status = getArguments().getInt("order_status");
        }
        RecyclerHelper.getInstance().setupRecyclerView(mainRecyclerview, mContext);
        adapter = new MyOrderListAdapter(mContext);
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
        // Injects mPresenter. The refresh and load-more callbacks call it directly, so this must
        // run before those callbacks fire.
        DaggerMyOrderListComponent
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

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        // Logs the intent, then delegates to ArmsUtils to start it.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String s) {
        LogUtils.log(s);
        ArmsUtils.showText(s);
    }

    @Override
    public void showMyOrders(List<MyOrderEntity> data, boolean update) {
        // Hands the page, the update flag and both list widgets to RecyclerHelper, the same path
        // MyPublishListFragment uses.
        RecyclerHelper.getInstance().setListData(refreshLayout, adapter, data, update);
    }
}
