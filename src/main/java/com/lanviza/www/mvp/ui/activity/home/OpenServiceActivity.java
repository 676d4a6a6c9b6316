/*
 * Builds one page per category read from CategoryDao, keeping tab titles and fragments in matching
 * order. setupViewPager attaches the fragments, gives the titles to the segment tab strip and adds
 * two listeners that keep the strip and the pager on the same index. The intent's "position" extra
 * chooses the starting page only when it is within range. The injected presenter is not used in
 * the code here, and showMessage and killMyself answer view calls with a toast and finish.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.di.home.DaggerOpenServiceComponent;
import com.lanviza.www.mvp.contract.feature.EmptyContract;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.presenter.home.OpenServicePresenter;
import com.lanviza.www.mvp.ui.fragment.home.BTOpenServiceFragment;
import com.lanviza.www.mvp.ui.fragment.home.DiscountOpenServiceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 开服表: one page per game category (from the local category table); extra "position" picks the
 * category shown first. Discount categories (game_category 2) get the discount page.
 */
public class OpenServiceActivity extends BaseActivity<OpenServicePresenter> implements EmptyContract.EmptyView {

    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.view_pager_open_service)
    ViewPager viewPagerOpenService;

    /**
     * Local source of the categories; its list order becomes the tab order.
     */
    private CategoryDao categoryDao = new CategoryDao();

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_open_service;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOpenServiceComponent
                .builder()
                .appComponent(appComponent)
                .openServiceRepository(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<CategoryBean> categories = categoryDao.getCategories();
        // Array and list are filled at the same index, so titles[i] labels fragments.get(i).
        String[] titles = new String[categories.size()];
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            CategoryBean bean = categories.get(i);
            titles[i] = bean.title;
            // Discount pages get no arguments; every other category page is built with its
            // game_category_id.
            fragments.add(bean.game_category == 2 ? new DiscountOpenServiceFragment() : BTOpenServiceFragment.newInstance(bean.game_category_id));
        }
        setupViewPager(fragments, titles, getIntent().getIntExtra("position", 0));
    }

    private void setupViewPager(List<Fragment> fragments, String[] titles, int position) {
        viewPagerOpenService.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(titles)));
        // Keeps every category page alive, so switching tabs does not rebuild a page.
        viewPagerOpenService.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabData(titles);
        // Tab taps move the pager, and the page listener below moves the tab back; both go to the
        // same index, so the two never disagree.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPagerOpenService.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPagerOpenService.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
        // Out-of-range positions are ignored: with 3 categories, position 3 leaves the first page
        // shown, and with no categories nothing is selected, since 0 < 0 is false.
        if (position < fragments.size()) {
            viewPagerOpenService.setCurrentItem(position);
            // The tab is set directly as well, in case the pager is already on that page and sends
            // no page change.
            tabLayout.setCurrentTab(position);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.showMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
