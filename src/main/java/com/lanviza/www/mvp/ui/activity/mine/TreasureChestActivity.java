/*
 * Shows three fragment tabs in a swipeable pager under a GradientTabLayout. initData fills
 * parallel title and fragment lists, and setupViewPager joins them through a TabPagerAdapter.
 * Nothing is injected and no presenter is used.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.mvp.ui.fragment.mine.GiftPackageFragment;
import com.lanviza.www.mvp.ui.fragment.mine.GiftVoucherFragment;
import com.lanviza.www.mvp.ui.fragment.mine.VoucherFragment;

import java.util.ArrayList;
import java.util.List;

public class TreasureChestActivity extends BaseActivity {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Parallel lists: titles.get(i) labels fragments.get(i), so entries must be added in matching
     * order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_treasure_chest;
    }

    /**
     * Nothing is injected; this screen extends the raw BaseActivity and uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("我的宝箱");

        titles.add("我的礼包");
        titles.add("礼券箱");
        titles.add("代金券");

        fragments.add(GiftPackageFragment.newInstance());
        fragments.add(GiftVoucherFragment.newInstance());
        fragments.add(VoucherFragment.newInstance());


        setupViewPager(fragments, titles);
    }

    private void setupViewPager(List<Fragment> fragments, List<String> titles) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The adapter uses the activity's support fragment manager, so the pages belong to this
        // activity.
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count, 3 here, keeps every page alive while swiping instead of
        // recreating it.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter, so the pager already holds its pages when the tabs attach.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Unlike the task center, this screen also asks for dark status-bar icons.
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
