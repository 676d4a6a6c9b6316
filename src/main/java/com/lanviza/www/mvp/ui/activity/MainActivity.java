package com.lanviza.www.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.dialog.UpdateDialog;
import com.lanviza.www.di.component.DaggerMainComponent;
import com.lanviza.www.mvp.contract2.SignContract;
import com.lanviza.www.mvp.entity.SignEntity;
import com.lanviza.www.mvp.entity.UpdateEntity;
import com.lanviza.www.mvp.presenter.MainPresenter;
import com.lanviza.www.mvp.ui.fragment.home.HomeFragment;
import com.lanviza.www.mvp.ui.fragment.mine.MineFragment;
import com.lanviza.www.mvp.ui.fragment.rebate.RebateFragment;
import com.lanviza.www.mvp.ui.fragment.transaction.TransactionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Host of the bottom tabs; its presenter checks for an update and the day's sign-in when it is
 * created.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements SignContract.SignView {

    private final List<Fragment> tabs = new ArrayList<>();

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BottomNavigationView tabBar = findViewById(R.id.main_tabs);
        addTab(tabBar, "首页", HomeFragment.newInstance());
        addTab(tabBar, "交易", TransactionFragment.newInstance());
        addTab(tabBar, "返利", RebateFragment.newInstance());
        addTab(tabBar, "我的", MineFragment.newInstance());
        tabBar.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        showTab(0);
    }

    private void addTab(BottomNavigationView tabBar, String title, Fragment fragment) {
        tabBar.getMenu().add(0, tabs.size(), tabs.size(), title);
        tabs.add(fragment);
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, tabs.get(index)).commit();
    }

    @Override
    public void showSign(SignEntity sign) {
        new AlertDialog.Builder(this)
                .setTitle("每日签到")
                .setMessage("今日签到可得" + sign.sign_integral + "积分")
                .setPositiveButton("签到", (dialog, which) -> mPresenter.loadSignToday())
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void showUpdate(UpdateEntity entity) {
        new UpdateDialog.Builder(this)
                .setVersion(entity.version)
                .setForce(entity.force)
                .setDesc(entity.desc)
                .setDownloadUrl(entity.download)
                .show();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.showToast(message);
    }
}
