/*
 * Voucher center for one game: shows a paged, pull-to-refresh list of vouchers for the game id
 * taken from the launching intent. Refresh reloads the first page and scrolling loads the next,
 * both through presenter.loadVouchers. The presenter sends pages back through showVouchers. A tap
 * on a voucher's receive button asks the presenter to redeem it, passing the row position, and
 * showVoucherStatus marks a row at a given index as received. The toolbar edit button opens the
 * treasure chest screen through a login check.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.login.LoginChecker;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.home.DaggerGameVoucherComponent;
import com.lanviza.www.mvp.contract.feature.VoucherContract;
import com.lanviza.www.mvp.entity.GameVoucherEntity;
import com.lanviza.www.mvp.presenter.home.GameVoucherPresenter;
import com.lanviza.www.mvp.ui.activity.mine.TreasureChestActivity;
import com.lanviza.www.mvp.ui.adapter.GameVoucherAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券中心
 */
public class GameVoucherActivity extends BaseActivity<GameVoucherPresenter> implements VoucherContract.VoucherView {

    //////////////////////////////////////// FIELDS & PROPERTIES ////////////////////////////////////////
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read once in initData and reused by every load; it is null if the intent had no "game_id"
     * extra.
     */
    private String gameId;
    private GameVoucherAdapter voucherAdapter;
    /**
     * The empty starting list handed to the adapter; later pages arrive through showVouchers.
     */
    private List<GameVoucherEntity> vouchers = new ArrayList<>();

    //////////////////////////////////////// DI Framework Methods ////////////////////////////////////////
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_voucher;
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        DaggerGameVoucherComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showSnackbar(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showVouchers(List<GameVoucherEntity> searchList, boolean clear) {
        // clear is true for a refresh, which replaces the list, and false for load-more, which
        // adds the next page.
        RecyclerHelper.getInstance().setPageData(refreshLayout, voucherAdapter, searchList, clear);
    }

    @Override
    public void showVoucherStatus(int index) {
        // index is the row position that onVoucherChildClick passed along with the redeem request.
        voucherAdapter.markReceived(index);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("代金券");

        //设置代金券列表展示
        gameId = getIntent().getStringExtra("game_id");
        RecyclerHelper.getInstance().initRecyclerView(recyclerMessage, this);
        // The adapter has to exist before setupListeners, which registers load-more and
        // child-click listeners on it.
        voucherAdapter = new GameVoucherAdapter(vouchers, this);
        recyclerMessage.setAdapter(voucherAdapter);

        //设置监听
        setupListeners();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    ////////////////////////////////////////// 私用方法 ///////////////////////////////////////////////
    private void setupListeners() {
        //设置item监听
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener((iRefreshLayout) -> reloadVouchers(iRefreshLayout));
        voucherAdapter.setOnLoadMoreListener(() -> loadMoreVouchers(), recyclerMessage);

        voucherAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onVoucherChildClick(adapter, view, position));
    }

    private void loadMoreVouchers() {
        presenter.loadVouchers(gameId, false);
    }

    private void reloadVouchers(RefreshLayout refreshLayout) {
        // true asks for the first page; the RefreshLayout argument is unused.
        presenter.loadVouchers(gameId, true);
    }

    private void onVoucherChildClick(BaseQuickAdapter adapter, View view, int position) {
        GameVoucherEntity gameEntity = (GameVoucherEntity) voucherAdapter.getItem(position);
        // The child-click listener fires for any clickable child of a row; only the receive button
        // is acted on.
        if (view.getId() == R.id.txt_recevie) {
            // 只有可领取状态的代金券才发起领取
            if (gameEntity.voucher_status == 1) {
                // The row position goes along with the coupon id, so that row can later be marked
                // received by index.
                presenter.redeemVoucher(gameEntity.cash_coupon_id, position);
            }
        }
    }

    @OnClick(R.id.public_toolbar_edit)
    public void onViewClicked() {
        // openTreasureChest is registered as the action and a LoginHelper for this activity as the
        // validator; doCall then runs them through LoginChecker.
        LoginHelper loginHelper = new LoginHelper(this);
        LoginChecker.getInstance().addAction(() -> openTreasureChest()).addValid(loginHelper).doCall();
    }

    /**
     * Static because it uses no instance state; it starts the screen by class through ArmsUtils.
     */
    private static void openTreasureChest() {
        ArmsUtils.startActivity(TreasureChestActivity.class);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
