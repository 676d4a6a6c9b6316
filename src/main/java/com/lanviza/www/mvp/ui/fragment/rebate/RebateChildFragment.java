/*
 * Holds two tabs for one game category: games that can be applied for, and past applications. The
 * category id arrives in the arguments under the key parma and is passed to both child fragments.
 * setupPager ties a GradientTabLayout to the ViewPager through a TabPagerAdapter on the child
 * fragment manager. An EventBusEntity of type 0 switches the tabs to the records page.
 */
package com.lanviza.www.mvp.ui.fragment.rebate;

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
import com.lanviza.www.component.rebate.DaggerRebateChildComponent;
import com.lanviza.www.mvp.contract.PlaceholderContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.presenter.rebate.RebateChildPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RebateChildFragment extends BaseFragment<RebateChildPresenter> implements PlaceholderContract.PlaceholderView{
    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager_home)
    ViewPager viewPagerHome;

    private void setupPager(List<Fragment> fragments, List<String> titles) {
        // The child fragment manager hosts the pages, so their lifecycle follows this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        TabPagerAdapter viewPagerAdapter = new TabPagerAdapter(fragmentManager, fragments, titles);
        this.viewPagerHome.setAdapter(viewPagerAdapter);
        // The limit equals the page count, so with two pages both stay alive whichever one is
        // shown.
        this.viewPagerHome.setOffscreenPageLimit(fragments.size());
        this.tabLayout.setViewPager(viewPagerHome);
    }

    private String gameCategoryId;
    /**
     * The key parma here differs from the game_category_id key used by the child list fragments,
     * and initData reads parma back.
     */
    public static RebateChildFragment newInstance(String categoryId) {
        RebateChildFragment fragment = new RebateChildFragment();

        Bundle bundle = new Bundle();
        bundle.putString("parma", categoryId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_rebate_child;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRebateChildComponent.builder()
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
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            gameCategoryId = getArguments().getString("parma");
        }
        List<String> titles= new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        // Titles and fragments are added in the same order, so index 0 is the game list and index
        // 1 is the record list.
        titles.add("可申请游戏");
        titles.add("申请记录");

        fragments.add(GameListFragment.newInstance(gameCategoryId));
        fragments.add(RecordListFragment.newInstance(gameCategoryId));

        this.setupPager(fragments, titles);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity event) {
        // The index 1 used below is the RecordListFragment page, the second one added in initData.
        // The list fragments also react to type 0, by refreshing.
        if (event.getType() == 0) {
            //切换到申请记录
            tabLayout.setCurrentTab(1);
        }
    }
}
