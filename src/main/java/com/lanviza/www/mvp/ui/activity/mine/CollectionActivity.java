/*
 * Hosts two tabbed pages, collected games and collected products, each a fragment that loads its
 * own data. initData sets the title, builds the parallel title and fragment lists and connects the
 * pager to the tab strip; the activity always opens on the first tab.
 */
package com.lanviza.www.mvp.ui.activity.mine;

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
import com.lanviza.www.mvp.ui.fragment.mine.CollectionGameFragment;
import com.lanviza.www.mvp.ui.fragment.mine.CollectionProductFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: collected games (tab 0) and collected trades (tab 1). Each tab has its own presenter;
 * the activity itself has none, so nothing is injected here.
 */
public class CollectionActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Paired with fragments by index: the title at i labels the fragment at i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_collection;
    }

    /**
     * Left empty on purpose: there is no presenter to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("我的收藏");
        titles.add("游戏");
        titles.add("商品");
        fragments.add(CollectionGameFragment.newInstance());
        fragments.add(CollectionProductFragment.newInstance());

        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps both pages alive across tab switches.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The tab strip is attached after the pager has its adapter.
        tabLayout.setViewPager(viewPager);
    }
}
