/*
 * Hosts the published-trades screen as five status tabs over a ViewPager. initData builds the
 * titles and one MyPublishListFragment per tab. setupTabs passes both lists to a TabPagerAdapter
 * on the child fragment manager and links the GradientTabLayout to the pager. The presenter is
 * injected through setupComponent, and the other view callbacks are empty or forward to LogUtils
 * and ArmsUtils.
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
import com.lanviza.www.di.transaction.DaggerMyPublishComponent;
import com.lanviza.www.mvp.presenter.transaction.MyPublishPresenter;
import com.lanviza.www.mvp.trade.TradeNoopContract;

import java.util.ArrayList;
import java.util.List;

public class MyPublishFragment extends BaseFragment<MyPublishPresenter> implements TradeNoopContract.TradeNoopView {

    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager_home)
    ViewPager viewPagerHome;

    /**
     * Needs both bound views. It uses the child fragment manager so the pages are nested in this
     * fragment.
     */
    private void setupTabs(List<Fragment> fragments, List<String> titles) {
        FragmentManager fm = getChildFragmentManager();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fm, fragments, titles);
        viewPagerHome.setAdapter(pagerAdapter);
        // With five pages and a limit of five, all five list fragments are instantiated up front
        // rather than when their tab is first selected.
        viewPagerHome.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPagerHome);
    }

    public static MyPublishFragment newInstance() {
        MyPublishFragment fragment = new MyPublishFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_publish;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("全部");
        titles.add("审核中");
        titles.add("出售中");
        titles.add("已出售");
        titles.add("已下架");

        // Status values follow the titles, not the tab index. Positions 0 to 4 receive 0, 1, 2, 4
        // and 3, so the fourth tab (已出售) loads status 4 and the fifth tab (已下架) loads status 3.
        fragments.add(MyPublishListFragment.newInstance(0));
        fragments.add(MyPublishListFragment.newInstance(1));
        fragments.add(MyPublishListFragment.newInstance(2));
        fragments.add(MyPublishListFragment.newInstance(4));
        fragments.add(MyPublishListFragment.newInstance(3));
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
        // Injects this fragment's fields from a component built on the app-wide component and this
        // view.
        DaggerMyPublishComponent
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
        // Logs the intent before ArmsUtils starts it.
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String s) {
        LogUtils.log(s);
        ArmsUtils.showText(s);
    }
}
