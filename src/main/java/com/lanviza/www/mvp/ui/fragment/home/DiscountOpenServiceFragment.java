/*
 * Hosts three server-opening lists in a tabbed pager, one DiscountOpenServiceListFragment for each
 * of types 1, 2 and 3. initData builds titles and fragments in matching order, since the pager
 * adapter pairs them by index. setupViewPager then attaches them to the pager and the tab strip.
 */
package com.lanviza.www.mvp.ui.fragment.home;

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
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscountOpenServiceFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager_home)
    ViewPager viewPagerHome;

    private void setupViewPager(List<Fragment> fragments, List<String> titles){
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        FragmentManager childFragmentManager = getChildFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(childFragmentManager, fragments, titles);
        viewPagerHome.setAdapter(adapter);
        // Allowing as many offscreen pages as there are fragments, here 3, keeps all three pages
        // and their loaded lists alive while switching tabs.
        viewPagerHome.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPagerHome);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("今日开服");
        titles.add("明日开服");
        titles.add("历史开服");

        fragments.add(DiscountOpenServiceListFragment.newInstance(1));
        fragments.add(DiscountOpenServiceListFragment.newInstance(2));
        fragments.add(DiscountOpenServiceListFragment.newInstance(3));
        setupViewPager(fragments,titles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_service;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

    }
}
