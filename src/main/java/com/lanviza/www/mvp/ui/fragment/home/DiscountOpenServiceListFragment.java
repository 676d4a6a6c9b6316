/*
 * Shows a paged list of strings in a RecyclerView under a pull-to-refresh layout. Both pulling to
 * refresh and reaching the end of the list ask the presenter for data through loadServices, with a
 * flag that says which kind of load it is. The presenter's answer comes back through showStrings,
 * which gives the list, the adapter and the refresh layout to RecyclerHelper. initView must create
 * the adapter before initListeners registers load-more on it, and the presenter must be injected
 * before initData asks for the first page.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.home.DaggerDiscountOpenServiceListComponent;
import com.lanviza.www.mvp.contract.feature.StringListContract;
import com.lanviza.www.mvp.presenter.home.DiscountOpenServiceListPresenter;
import com.lanviza.www.mvp.ui.adapter.DiscountOpenServiceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Paged list of service strings; refresh and load-more both go through the presenter, which
 * answers via showStrings().
 */
public class DiscountOpenServiceListFragment extends BaseFragment<DiscountOpenServiceListPresenter> implements StringListContract.StringListView {
    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView. It is used both as the RecyclerView's adapter and as the source of
     * load-more callbacks.
     */
    private DiscountOpenServiceAdapter adapter;

    public static DiscountOpenServiceListFragment newInstance(int type) {
        DiscountOpenServiceListFragment fragment = new DiscountOpenServiceListFragment();
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first page is requested the same way a pull-to-refresh does it, with isRefresh set
        // to true.
        refreshData();
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        RecyclerHelper.getInstance().initRecyclerView(mainRecyclerview, context);
        adapter = new DiscountOpenServiceAdapter(context);
        mainRecyclerview.setAdapter(adapter);
        // Called last because it registers load-more on the adapter and needs both the adapter and
        // the RecyclerView to exist.
        initListeners();
    }

    private void refreshData() {
        // true asks for a fresh first page. loadMoreData sends the same request with false to ask
        // for the next page.
        presenter.loadServices(true);
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // The load-more listener is tied to mainRecyclerview, and its callback requests the next
        // page through loadMoreData.
        adapter.setOnLoadMoreListener(this::loadMoreData, mainRecyclerview);
    }

    private void onRefreshRequested(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    private void loadMoreData() {
        presenter.loadServices(false);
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

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // fragment. The presenter that refreshData and loadMoreData use comes from this injection.
        DaggerDiscountOpenServiceListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_open_service_list;
    }

    @Override
    public void showStrings(List<String> datas, boolean isRefresh) {
        // The page, the adapter and the refresh layout go to one helper, and isRefresh tells it
        // whether the data came from a refresh or from load-more.
        RecyclerHelper.getInstance().bindData(refreshLayout, adapter, datas, isRefresh);
    }
}
