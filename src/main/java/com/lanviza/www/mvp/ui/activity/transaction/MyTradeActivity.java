/*
 * Shows the user's trades in two swipeable tabs, one for orders placed and one for items
 * published, each backed by its own fragment. initData builds matching lists of titles and
 * fragments. setupViewPager hands them to a TabPagerAdapter, then links the gradient tab strip to
 * the pager. The presenter is injected through setupComponent, and showMessage and launchIntent
 * log before showing text or starting an activity.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.di.transaction.MyTradeComponent;
import com.lanviza.www.mvp.presenter.transaction.MyTradePresenter;
import com.lanviza.www.mvp.trade.TradeStubContract;
import com.lanviza.www.mvp.ui.fragment.transaction.MyOrderFragment;
import com.lanviza.www.mvp.ui.fragment.transaction.MyPublishFragment;

import java.util.ArrayList;
import java.util.List;

public class MyTradeActivity extends BaseActivity<MyTradePresenter> implements TradeStubContract.TradeStubView {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views after the base class has run its own
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_my_trade;
    }

    /**
     * Titles and fragments are matched by index, so both lists need the same length and order.
     */
    private void setupViewPager(List<Fragment> fragments, List<String> titles) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        TabPagerAdapter mainViewPageAdapter = new TabPagerAdapter(supportFragmentManager, fragments, titles);
        viewPager.setAdapter(mainViewPageAdapter);
        // The offscreen limit equals the fragment count, here 2, so neither tab is torn down when
        // the user swipes away.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter, so the tab strip is linked to a pager that already has its
        // pages and titles.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        List<String> titles = new ArrayList<String>();
        List<Fragment> fragments = new ArrayList<Fragment>();

        // Each title pairs with the fragment at the same position: first the orders, then the
        // published items.
        titles.add("我的订单");
        titles.add("我发布的");
        fragments.add(MyOrderFragment.newInstance());
        fragments.add(MyPublishFragment.newInstance());
        setupViewPager(fragments, titles);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(publicToolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        MyTradeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
