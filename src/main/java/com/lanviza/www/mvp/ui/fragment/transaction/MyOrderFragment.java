/*
 * Hosts the order screen as a tab strip over a ViewPager holding three order lists. initData
 * builds the tab titles and one MyOrderListFragment per tab, each created with a status value.
 * setupTabs then hands both lists to a TabPagerAdapter and links the GradientTabLayout to the
 * pager. The presenter is injected through setupComponent, and the remaining view callbacks are
 * empty or only log and forward to ArmsUtils.
 */
package com.lanviza.www.mvp.ui.fragment.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.di.transaction.DaggerMyOrderComponent;
import com.lanviza.www.mvp.presenter.transaction.MyOrderPresenter;
import com.lanviza.www.mvp.trade.TradeEmptyContract;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements TradeEmptyContract.TradeEmptyView {

    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager_home)
    ViewPager viewPagerHome;

    /**
     * Dereferences both bound views, so it needs them bound first. The child fragment manager
     * makes the page fragments belong to this fragment rather than the activity. The offscreen
     * limit equals the page count, so with three pages all three stay alive instead of being
     * rebuilt on tab switches.
     */
    private void setupTabs(List<Fragment> fragments, List<String> titles) {
        FragmentManager fm = getChildFragmentManager();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fm, fragments, titles);
        viewPagerHome.setAdapter(pagerAdapter);
        viewPagerHome.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPagerHome);
    }

    public static MyOrderFragment newInstance() {
        MyOrderFragment fragment = new MyOrderFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The titles and fragments are appended in step, so the Nth title sits at the same index
        // as the Nth fragment. For example, 已完成 is at index 1 with status 2, and 已取消 is at index 2
        // with status 3.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("全部");
        titles.add("已完成");
        titles.add("已取消");

        fragments.add(MyOrderListFragment.newInstance(0));
        fragments.add(MyOrderListFragment.newInstance(2));
        fragments.add(MyOrderListFragment.newInstance(3));
        setupTabs(fragments, titles);
    }

    @Override
    public void finishView() {

    }

    /**
     * @param appComponent 用于创建 Component
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // fragment's fields.
        DaggerMyOrderComponent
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
        // Logs the intent, then starts it through ArmsUtils rather than through this fragment.
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String s) {
        LogUtils.log(s);
        ArmsUtils.showText(s);
    }
}
