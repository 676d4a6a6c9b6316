/*
 * Hosts two pages in a tabbed pager: the installed game list and the download list, with the tab
 * titles kept in a parallel list. initData builds both fragments, attaches the pager to the tab
 * strip and then moves to the page named by the intent.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.mvp.ui.fragment.mine.DownLoadFragment;
import com.lanviza.www.mvp.ui.fragment.mine.MyGameListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏: installed games (tab 0) and the download manager (tab 1); the extra "current_tab"
 * chooses the tab shown first. It has no presenter, so nothing is injected.
 */
public class MyGameActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * titles and fragments match by index: title i labels fragment i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_my_game;
    }

    /**
     * Left empty: this activity has no presenter, so there is nothing to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        titles.add("我的游戏");
        titles.add("下载管理");
        fragments.add(MyGameListFragment.newInstance());
        fragments.add(DownLoadFragment.newInstance());

        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps both fragments alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager);
        // The page is chosen after the tab strip is attached, so the strip can follow the change;
        // ViewPager clamps an out-of-range value, so 5 selects the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("current_tab", 0));
    }
}
