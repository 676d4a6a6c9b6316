/*
 * Open-service page for one category, with three tabs for today's, tomorrow's and past openings.
 * Each tab is a BTOpenServiceListFragment created with type 1, 2 or 3 and the category id from the
 * arguments. The fragments sit in a ViewPager through a TabPagerAdapter, and the GradientTabLayout
 * follows the pager.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 开服
 */
public class BTOpenServiceFragment extends BaseFragment {
    public static BTOpenServiceFragment newInstance(String category) {
        BTOpenServiceFragment fragment = new BTOpenServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parma", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager_home)
    ViewPager viewPagerHome;

    private String categoryId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            categoryId = getArguments().getString("parma");
        }

        // Titles and fragments are matched by position, so both lists must keep the same order and
        // length.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add("今日开服");
        titles.add("明日开服");
        titles.add("历史开服");

        fragments.add(BTOpenServiceListFragment.newInstance(1, categoryId));
        fragments.add(BTOpenServiceListFragment.newInstance(2, categoryId));
        fragments.add(BTOpenServiceListFragment.newInstance(3, categoryId));
        setupPager(fragments, titles);
    }

    private void setupPager(List<Fragment> fragments, List<String> titles) {
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than to the activity's.
        android.support.v4.app.FragmentManager fm = getChildFragmentManager();
        TabPagerAdapter myFragmentAdapter = new TabPagerAdapter(fm, fragments, titles);
        viewPagerHome.setAdapter(myFragmentAdapter);
        //设置缓存view的个数
        viewPagerHome.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPagerHome);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_service;
    }

    /**
     * Left empty: this page has no presenter, so nothing is injected.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

    }
}
