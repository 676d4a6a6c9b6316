/*
 * Builds a tabbed rebate screen with one page per category. initData reads the categories from the
 * local CategoryDao and makes one tab title and one RebateChildFragment per category, in the same
 * order. setupViewPager then gives both lists to a pager adapter and links the segment tab bar and
 * the ViewPager so each follows the other. Views are bound through the ButterKnife-annotated
 * fields, and injectComponent builds the component that supplies the presenter.
 */
package com.lanviza.www.mvp.ui.activity.home;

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
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.di.home.RebateComponent;
import com.lanviza.www.mvp.contract.BlankContract;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.presenter.home.RebatePresenter;
import com.lanviza.www.mvp.ui.fragment.rebate.RebateChildFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RebateActivity extends BaseActivity<RebatePresenter> implements BlankContract.BlankView {


    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.public_toolbar) Toolbar publicToolbar;


    @BindView(R.id.view_pager_open_service) ViewPager viewPagerOpenService;
    /**
     * Set only when at least one category exists; initData uses null here to mean there are no
     * tabs to build.
     */
    private String[] titles;
    private CategoryDao categoryManager =new CategoryDao();
    /**
     * Only ever appended to in initData and never cleared, so its order matches titles index for
     * index.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rebate;
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        RebateComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showText(message);
    }

    /**
     * Fragment分页
     */
    private void setupViewPager(List<Fragment> fragments, String[] titles) {
        FragmentManager fm = getSupportFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(fm, fragments, Arrays.asList(titles));
        viewPagerOpenService.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive once it is created, so
        // switching tabs does not rebuild them; with 3 categories the limit is 3.
        viewPagerOpenService.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabData(titles);
        // A tap on a tab moves the pager, and a swipe of the pager (listener below) moves the tab,
        // so the two stay in step in both directions.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPagerOpenService.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPagerOpenService.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<CategoryBean> categories = categoryManager.getCategories();
        // A null or empty list leaves titles null, so the method returns before setupViewPager and
        // the pager never gets an adapter.
        if (categories != null && categories.size() > 0) {
            titles = new String[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                // Index i of titles and the fragment added at index i describe the same category,
                // and the adapter pairs them by position.
                titles[i] = categories.get(i).title;

                fragments.add(RebateChildFragment.newInstance(categories.get(i).game_category_id));
            }
        }
        if (titles == null) {
            return;
        }
        setupViewPager(fragments, titles);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
