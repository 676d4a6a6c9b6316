/*
 * Lists the user's praise notifications with paging: initData sets up the list, starts the first
 * load and wires pull-to-refresh and load-more, both of which call the presenter's loadPraise. The
 * presenter returns each page through showReplies with an isRefresh flag, and RecyclerHelper
 * places that page into the adapter and the refresh layout. The Dagger component injects the
 * presenter with this activity as its view. Starting an activity and showing a message are
 * forwarded to ArmsUtils.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.home.DaggerPraiseComponent;
import com.lanviza.www.mvp.contract.feature.ReplyContract;
import com.lanviza.www.mvp.entity.ReplyMessageEntity;
import com.lanviza.www.mvp.presenter.home.PraisePresenter;
import com.lanviza.www.mvp.ui.adapter.PraiseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 赞了我
 */
public class PraiseActivity extends BaseActivity<PraisePresenter> implements ReplyContract.ReplyView {

    @BindView(R.id.recycler_praise) RecyclerView recyclerPraise;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.public_toolbar) Toolbar publicToolbar;
    /**
     * Created in initData, so showReplies must not run before initData.
     */
    private PraiseAdapter adapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_praise;
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        // Intents the presenter wants opened are started through ArmsUtils, not from this
        // activity.
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Injection hands this activity to the component as the view and fills the presenter that
        // initData calls.
        DaggerPraiseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void showReplies(List<ReplyMessageEntity> replies, boolean isRefresh) {
        // The isRefresh flag is passed through unchanged, so RecyclerHelper can tell a first page
        // from a following page.
        RecyclerHelper.getInstance().bindData(refreshLayout, adapter, replies, isRefresh);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("");
        // The list's layout is set up before the adapter is attached.
        RecyclerHelper.getInstance().initRecyclerView(recyclerPraise, this);
        adapter = new PraiseAdapter(this);
        recyclerPraise.setAdapter(adapter);
        // true requests the first page; load-more below passes false to ask for the next one.
        presenter.loadPraise(true);
        adapter.setOnLoadMoreListener(() -> presenter.loadPraise(false), recyclerPraise);
        // Pulling down always asks for the first page again.
        refreshLayout.setOnRefreshListener(refreshlayout -> presenter.loadPraise(true));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // titleBar pads the toolbar below the status bar; the status bar uses dark icons, with
        // 0.2f as the library's alpha where dark icons are not supported.
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
