/*
 * Top-level rebate screen that reads game categories from a local CategoryDao and makes one
 * segment tab and one RebateChildFragment page for each category. initData builds the titles array
 * and the fragment list in step, and setupViewPager then attaches them to a ViewPager. It also
 * keeps the SegmentTabLayout and the pager in sync in both directions. ImmersionBar styles the
 * status bar over the toolbar on setup and whenever the fragment is shown again.
 */
package com.lanviza.www.mvp.ui.fragment.rebate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.component.rebate.DaggerRebateComponent;
import com.lanviza.www.mvp.contract.BlankContract;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.presenter.rebate.RebatePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>Description  : 返利.</p>
 */
public class RebateFragment extends BaseFragment<RebatePresenter> implements BlankContract.BlankView {

    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.view_pager_open_service)
    ViewPager viewPagerOpenService;
    /**
     * Category source queried in initData; every tab and page here comes from its rows.
     */
    private CategoryDao categoryData = new CategoryDao();


    private String[] titles;
    /**
     * Filled in initData in the same order as titles, so page i belongs to tab titles[i].
     */
    private List<Fragment> fragments = new ArrayList();

    @Override
    protected int getLayout() {
        return R.layout.fragment_rebate;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRebateComponent //如找不到该类,请编译一下项目
                .builder()
                .setComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debug(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.debug(intent);
        ArmsUtils.startActivity(intent);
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
    public void initData(@Nullable Bundle savedInstanceState) {
        // If there are no categories, titles stays null and the pager and tabs are not set up.
        List<CategoryBean> data = this.categoryData.getCategories();
        if (data != null && data.size() > 0) {
            // Example: three categories give a titles array of length 3 and three
            // RebateChildFragment pages, each created with that category's game_category_id.
            this.titles = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                titles[i] = (data.get(i)).title;
                fragments.add(RebateChildFragment.newInstance((data.get(i)).game_category_id));
            }
        }
        if (titles == null) {
            return;
        }
        this.setupViewPager(fragments, titles);
    }

    private void setupViewPager(List<Fragment> fragments, String[] titles) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The adapter gets the titles as a list over the same array later passed to setTabData, so
        // the pager and the tabs see the same count and order.
        TabPagerAdapter viewPagerAdapter = new TabPagerAdapter(fragmentManager, fragments, Arrays.asList(titles));
        this.viewPagerOpenService.setAdapter(viewPagerAdapter);
        // With the limit set to the page count, every category page is kept once it is created.
        this.viewPagerOpenService.setOffscreenPageLimit(fragments.size());
        this.tabLayout.setTabData(titles);

        // A tab tap moves the pager to the same index; reselecting the current tab does nothing.
        this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                RebateFragment.this.viewPagerOpenService.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // A swipe moves the tab highlight, the reverse of the tab listener above, so together they
        // keep both on the same index.
        viewPagerOpenService.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                RebateFragment.this.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Takes no arguments; the categories come from the DAO, not from a Bundle.
     */
    public static RebateFragment newInstance() {
        RebateFragment fragment = new RebateFragment();
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        // Lays the status bar over publicToolbar with dark status bar text after the base setup.
        super.initImmersionBar();
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Repeats the same ImmersionBar setup as initImmersionBar each time the fragment becomes
     * visible; hiding it changes nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImmersionBar.with(this)
                    .titleBar(publicToolbar)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }
}
