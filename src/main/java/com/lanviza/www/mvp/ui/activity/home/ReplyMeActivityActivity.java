/*
 * Shows a paged, pull-to-refresh list of replies addressed to the user. initData prepares the
 * RecyclerView and adapter, asks the presenter for the first page and then registers listeners.
 * The presenter pushes each page back through showReplies together with its refresh flag.
 * Pull-to-refresh requests the first page again, reaching the end of the list requests the next
 * one, and tapping a reply opens the comment or question it refers to, based on its interact_type.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.home.ReplyMeActivityComponent;
import com.lanviza.www.mvp.contract.feature.ReplyPageContract;
import com.lanviza.www.mvp.entity.ReplyMessageEntity;
import com.lanviza.www.mvp.presenter.home.ReplyMeActivityPresenter;
import com.lanviza.www.mvp.ui.adapter.ReplyMeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 回复我
 */
public class ReplyMeActivityActivity extends BaseActivity<ReplyMeActivityPresenter> implements ReplyPageContract.ReplyPageView {


    @BindView(R.id.recycler_praise) RecyclerView recyclerPraise;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.public_toolbar) Toolbar publicToolbar;
    /**
     * Created in initData; initListeners registers its callbacks on this instance, so it has to be
     * assigned first.
     */
    private ReplyMeAdapter adapter;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reply_me;
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        ReplyMeActivityComponent
                .newBuilder()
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showReplies(List<ReplyMessageEntity> replies, boolean isRefresh) {
        // The isRefresh flag from the presenter is passed on unchanged, so RecyclerHelper knows
        // whether this page starts the list again or follows the earlier pages.
        RecyclerHelper.getInstance().bindData(refreshLayout, adapter, replies, isRefresh);
    }

    private void initListeners() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false asks the presenter for the page after the ones already shown, not for the
                // first page again.
                presenter.loadReplyMe(false);
            }
        }, recyclerPraise);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the typed outer adapter field, because the callback's
                // adapter parameter is the raw BaseQuickAdapter type.
                ReplyMessageEntity replyMessageEntity = ReplyMeActivityActivity.this.adapter.getItem(position);
                Intent intent = new Intent();
                //类型  3 回复评论 4 回复问题
                switch (replyMessageEntity.interact_type) {
                    case 3://跳转到评论详情
                        intent.putExtra("game_id", replyMessageEntity.game_id);
                        // Both targets receive game_id; jump_id travels as comment_id for a
                        // comment reply and as question_id for a question reply.
                        intent.putExtra("comment_id", replyMessageEntity.jump_id);
                        intent.setClass(ReplyMeActivityActivity.this, CommentDetailActivity.class);
                        ArmsUtils.startActivity(intent);
                        break;
                    case 4://跳转到问题详情
                        intent.putExtra("game_id", replyMessageEntity.game_id);
                        intent.putExtra("question_id", replyMessageEntity.jump_id);
                        intent.setClass(ReplyMeActivityActivity.this, QuestionDetailActivity.class);
                        ArmsUtils.startActivity(intent);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.loadReplyMe(true);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears the activity title.
        setTitle("");
        RecyclerHelper.getInstance().initRecyclerView(recyclerPraise, this);
        adapter = new ReplyMeAdapter(this);
        recyclerPraise.setAdapter(adapter);
        // true marks this as the first page, so the list is started fresh rather than extended.
        presenter.loadReplyMe(true);
        // Registered after the adapter is set on the RecyclerView, because load-more registration
        // takes both the adapter and the RecyclerView.
        initListeners();
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
