package com.lanviza.www.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.di.component.DaggerSplashComponent;
import com.lanviza.www.mvp.contract2.SplashContract;
import com.lanviza.www.mvp.entity.SplshBean;
import com.lanviza.www.mvp.presenter.SplashPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Launcher: the presenter asks for the permissions and stores the game categories; meanwhile the
 * start advert is loaded. Once the categories are stored the advert screen opens, or the main
 * screen when no advert came within a second.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.SplashView {

    private static final long ADVERT_WAIT_MILLIS = 1000;

    private final CategoryDao categoryDao = new CategoryDao();
    private final Handler handler = new Handler();
    private final Runnable leaveRunnable = this::leave;
    private RxPermissions rxPermissions;
    private SplshBean splashBean;
    private boolean categoriesLoaded;
    private boolean left;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
        DaggerSplashComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadSplash();
    }

    @Override
    public void showSplash(SplshBean bean) {
        splashBean = bean;
        if (categoriesLoaded) {
            leave();
        }
    }

    @Override
    public CategoryDao getPageAdapter() {
        return categoryDao;
    }

    @Override
    public void navigateToMain() {
        categoriesLoaded = true;
        if (splashBean != null) {
            leave();
        } else {
            handler.postDelayed(leaveRunnable, ADVERT_WAIT_MILLIS);
        }
    }

    private void leave() {
        if (left) {
            return;
        }
        left = true;
        handler.removeCallbacks(leaveRunnable);
        Intent intent = new Intent(this, splashBean != null ? AdvertActivity.class : MainActivity.class);
        if (splashBean != null) {
            intent.putExtra("splash_img", splashBean);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.showToast(message);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(leaveRunnable);
        super.onDestroy();
    }
}
