/*
 * Shows the user's voucher list with pull-to-refresh and load-more paging. initData creates a
 * VoucherAdapter over dataList and calls initListeners, which starts an automatic refresh. A
 * refresh asks the presenter for the list with true, and a load-more request asks with false. The
 * presenter returns each page through showVoucherDai. That method hands the page, the refresh
 * layout and the adapter to RecyclerHelper.setListData along with the isBulish flag.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.component.mine.DaggerVoucherComponent;
import com.lanviza.www.mvp.user.VoucherDaiContract;
import com.lanviza.www.mvp.entity.VoucherDaiEntity;
import com.lanviza.www.mvp.presenter.mine.VoucherPresenter;
import com.lanviza.www.mvp.ui.adapter.VoucherAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VoucherFragment extends BaseFragment<VoucherPresenter> implements VoucherDaiContract.View2 {

    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private VoucherAdapter voucherAdapter;
    /**
     * Given to the VoucherAdapter constructor as its starting data, and starts out empty.
     */
    private List<VoucherDaiEntity> dataList = new ArrayList<>();//用来存放数据开的返回的数据



    public static VoucherFragment newInstance() {
        VoucherFragment fragment = new VoucherFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app-wide component, passes this fragment to module,
     * then injects into the fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerVoucherComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
    /**
     * Must run after initData has created voucherAdapter. The load-more listener is registered
     * together with recyclerMessage, the RecyclerView that the adapter's load-more is tied to.
     */
    private void initListeners() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Passing true here, against false from load-more, is the only difference between
                // the two requests this fragment makes.
                mPresenter.getVoucherList(true);
            }
        });
        voucherAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {//加载更多
                mPresenter.getVoucherList(false);
            }
        }, recyclerMessage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voucher;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerHelper.getInstance().initRecyclerView(recyclerMessage,this.mContext);
        voucherAdapter = new VoucherAdapter(dataList,this.mContext);
        recyclerMessage.setAdapter(voucherAdapter);
        initListeners();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 显示代充款数据
     */
    @Override
    public void showVoucherDai(List<VoucherDaiEntity> voucherDais, boolean isBulish) {
        RecyclerHelper.getInstance().setListData(refreshLayout,voucherAdapter,voucherDais,isBulish);
    }

    @Override
    public void killMyself() {

    }
}
