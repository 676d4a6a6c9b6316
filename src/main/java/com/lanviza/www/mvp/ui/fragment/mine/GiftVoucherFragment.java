/*
 * Screen listing the user's vouchers. Dagger injects a GiftVoucherPresenter, which fetches the
 * pages and hands them to showVouchers. Pull-to-refresh requests a reload with true, and scrolling
 * to the end requests more with false. That flag reaches RecyclerHelper.updateList unchanged. The
 * use_now button on a voucher opens its link in AgentWebActivity when the voucher's jump type is
 * 2. Views are bound in onCreateView and released in onDestroyView.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.component.mine.DaggerGiftVoucherComponent;
import com.lanviza.www.mvp.user.VoucherContract;
import com.lanviza.www.mvp.entity.VoucherEntity;
import com.lanviza.www.mvp.presenter.mine.GiftVoucherPresenter;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;
import com.lanviza.www.mvp.ui.adapter.GIftVoucherAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *    代金券
 */
public class GiftVoucherFragment extends BaseFragment<GiftVoucherPresenter> implements VoucherContract.View2 {
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    /**
     * Starts empty and is handed to the adapter as its initial data. Later pages arrive through
     * showVouchers.
     */
    private List<VoucherEntity> vouchers = new ArrayList<>();
    private GIftVoucherAdapter adapter;

    /**
     * Only the use_now child is handled. Within it, only jump_type 2 acts, and every other type
     * leaves the tap without effect. The URL is read from junp_url and passed under the key
     * "weburl".
     */
    private void onVoucherClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.use_now: {
                VoucherEntity voucherEntity = (VoucherEntity) this.adapter.getItem(position);
                switch (voucherEntity.jump_type ){
                    // jump type 2 opens the voucher's link in a web page
                    case 2:
                        Intent intent = new Intent();
                        intent.putExtra("weburl", voucherEntity.junp_url);
                        intent.setClass(mContext, AgentWebActivity.class);
                        ArmsUtils.startActivity(intent);
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

    public static GiftVoucherFragment newInstance() {
        return new GiftVoucherFragment();
    }

    /**
     * autoRefresh triggers the first load. Load-more is tied to recyclerMessage so the adapter can
     * notice when the end is reached.
     */
    private void setupListeners() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadVouchers(true);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadVouchers(false);
            }
        },recyclerMessage);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onVoucherClick(adapter, view, position));
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.debug(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        RecyclerHelper.getInstance().setup(recyclerMessage,mContext);
        adapter = new GIftVoucherAdapter(vouchers,mContext);
        recyclerMessage.setAdapter(adapter);
        setupListeners();
    }

    /**
     * Fills mPresenter, which both the refresh and load-more listeners call.
     */
    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        DaggerGiftVoucherComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debug(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void showVouchers(List<VoucherEntity> vouchers, boolean reload) {
        RecyclerHelper.getInstance().updateList(refreshLayout,adapter,vouchers,reload);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_voucher;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Binds this fragment's views onto the view created by the base class and keeps the returned
     * Unbinder.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }



}
