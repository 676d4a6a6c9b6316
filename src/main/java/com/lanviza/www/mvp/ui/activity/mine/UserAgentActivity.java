/*
 * Shows the user agreement text loaded by the presenter. initData sets the title and starts a
 * refresh. The refresh listener asks the presenter for the text, and showUserAgent stops the
 * refresh animation and puts the text in htmlText. A pull-down repeats the same load.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.Preconditions;
import com.lanviza.www.R;
import com.lanviza.www.di.component.mine.DaggerUserAgentComponent;
import com.lanviza.www.mvp.user.UserAgentContract;
import com.lanviza.www.mvp.entity.UserAgentEntity;
import com.lanviza.www.mvp.presenter.mine.UserAgentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class UserAgentActivity extends BaseActivity<UserAgentPresenter> implements UserAgentContract.View2 {
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.html_text)
    TextView htmlText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * autoRefresh starts the first load, and every later pull calls loadUserAgent again; there is
     * no paging.
     */
    private void setupRefresh() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadUserAgent();
            }
        });
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_user_agent;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Unlike the task center, this builder receives the activity through module rather than
        // view.
        DaggerUserAgentComponent
                .builder()
                .appComponent(appComponent)//提供应用全局AppComponent
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Stops the refresh animation, then replaces the whole text with the new content, so each load
     * overwrites the last.
     */
    @Override
    public void showUserAgent(UserAgentEntity entity) {
        refreshLayout.finishRefresh();
        htmlText.setText(entity.content);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing the text.
        Preconditions.checkNotNull(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("用户协议");
        setupRefresh();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * No loading indicator is drawn by this or hideLoading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }
}
