/*
 * Shows one comment and its replies. It reads the game and comment ids from the launching intent,
 * asks the presenter to load the first page, and then draws the header and the reply list as the
 * presenter calls back through the view interface. replyCommentId is shared state that decides
 * which comment a new reply targets. It starts as the main comment, switches to a reply when that
 * reply is tapped, and goes back to the main comment after a post succeeds. Likes pass a position,
 * -1 for the header or the list index for a reply, and showFabulous uses that same position to
 * decide what to redraw.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.action.Action;
import com.lanviza.arms.base.action.CallChain;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.app.widget.InputDialog;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonres.widget.FolderTextView;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.home.DaggerCommentDetailComponent;
import com.lanviza.www.mvp.contract.feature.CommentDetailContract;
import com.lanviza.www.mvp.entity.CommentDetailEntity;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.presenter.home.CommentDetailPresenter;
import com.lanviza.www.mvp.ui.adapter.CommentDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 评论详情页
 */
public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter> implements CommentDetailContract.CommentDetailView {
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_img)
    ImageView publicToolbarImg;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_player_head)
    CircleImageView imgPlayerHead;
    @BindView(R.id.player_name)
    TextView playerName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.txt_content)
    FolderTextView txtContent;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fabulous)
    TextView fabulous;
    @BindView(R.id.reply)
    TextView reply;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.img_reply)
    ImageView imgReply;
    @BindView(R.id.img_fabulous)
    ImageView imgFabulous;
    @BindView(R.id.fl_message)
    FrameLayout flMessage;
    /**
     * Set by the Dagger injection in setupComponent, so it is only usable once that has run,
     * before any showCommentDetail call.
     */
    @Inject
    ImageLoader2 imageLoader;
    private CommentDetailAdapter adapter;
    private String gameId;
    private String commentId;
    /**
     * Id sent as the parent of the next reply. It equals commentId unless a reply row was tapped
     * since the last successful post.
     */
    private String replyCommentId;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void onCommentPosted() {
        // Resets the reply target so the next post does not go to a reply tapped earlier. It then
        // reloads with refresh true, so the header counts and the reply list are redrawn from the
        // server.
        replyCommentId = commentId;
        presenter.loadComments(gameId, commentId, true);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.launchActivity(intent);
        ArmsUtils.launchActivity(intent);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerCommentDetailComponent
                .builder()
                .appComponent(appComponent)
                .commentDetailView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showCommentDetail(CommentDetailEntity entity, boolean isNeedRefresh) {
        // Only a refresh redraws the header. Load-more pages arrive with false, so they touch the
        // reply list only.
        if (isNeedRefresh) {
            txtContent.setText(entity.comment.content);
            playerName.setText(entity.comment.player_name);
            time.setText(entity.comment.time);
            // Each image load has its own try so a failure on the game icon does not skip the
            // avatar, counts or like icon below it.
            try {
                imageLoader.loadImage(this, ImageRequestBuilder.builder().url(entity.comment.game_icon).imageView(publicToolbarImg).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                imageLoader.loadImage(this, ImageRequestBuilder.builder().url(entity.comment.player_headimgurl).imageView(imgPlayerHead).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            fabulous.setText("赞 " + entity.comment.fabulous);
            reply.setText("回复 " + entity.comment.reply);
            int drawable = R.drawable.ic_like_normal;
            // Only state 1 shows the liked icon. Any other value falls back to the normal icon.
            if (entity.comment.state == 1) {
                drawable = R.drawable.ic_liked;
            }
            imgFabulous.setImageResource(drawable);
        }
        RecyclerHelper.getInstance().fillData(refreshLayout, this.adapter, entity.list, isNeedRefresh);
    }

    @Override
    public void showFabulous(FabulousEntity entity, int position) {
        // -1 is the value onViewClicked passes for the header comment. A reply liked at list index
        // 2 arrives with position 2, and only that row is updated through the adapter.
        if (position == -1) {
            fabulous.setText("赞 " + entity.fabulous);
            int drawable = R.drawable.ic_like_normal;
            if (entity.state == 1) {
                drawable = R.drawable.ic_liked;
            }
            imgFabulous.setImageResource(drawable);
        } else {
            adapter.updateFabulous(entity, position);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.showMessage(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Both ids are read without a check. If an extra is missing, null is passed straight on to
        // the presenter.
        gameId = getIntent().getStringExtra("game_id");
        commentId = getIntent().getStringExtra("comment_id");
        replyCommentId = commentId;
        RecyclerHelper.getInstance().initRecyclerView(recyclerView, this);
        // The adapter must exist before the first load, because the result goes through
        // this.adapter. It must also exist before setListeners, which attaches to it.
        adapter = new CommentDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        presenter.loadComments(gameId, commentId, true);
        setListeners();
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void finishPage() {
        finish();
    }


    @Override
    public void hideLoading() {

    }


    @OnClick({R.id.img_fabulous, R.id.edit_content, R.id.fl_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fabulous:
                // The header like uses the page's own commentId with position -1, so the response
                // updates the header views rather than a list row.
                presenter.fabulousComment(commentId, -1);
                break;
            case R.id.edit_content:
            case R.id.fl_message:
                // Opening the input dialog is wrapped in CallChain with a LoginHelper validator
                // added before doCall, so the action is tied to that login check.
                CallChain.getInstance().setAction(new Action() {
                    @Override
                    public void call() {
                        showReplyDialog("说点什么吧");
                    }
                }).addValidator(new LoginHelper(this)).doCall();
                break;
        }
    }

    private void sendReply(Dialog dialog, String content) {
        // Whatever replyCommentId holds when the dialog is confirmed becomes the parent of the new
        // comment, together with the fixed type value 2.
        presenter.submitComment(gameId, 2, replyCommentId, content);
    }

    private void setListeners() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging passes false, so showCommentDetail leaves the header alone and only
                // extends the list.
                presenter.loadComments(gameId, commentId, false);
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply makes it the target of the next post. The target stays until
                // onCommentPosted resets it, even if the dialog is cancelled.
                replyCommentId = ((CommentDetailEntity.ListBean) adapter.getItem(position)).comment_id;
                showReplyDialog("回复：" + ((CommentDetailEntity.ListBean) adapter.getItem(position)).player_name);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> handleChildClick(adapter, view, position));
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.fabulous:
                // The item is read from the field adapter, which is the same instance as the
                // callback's adapter. The index goes to fabulousComment as the position, so the
                // reply at that position is updated in the list.
                presenter.fabulousComment(((CommentDetailEntity.ListBean) this.adapter.getItem(position)).comment_id, position);
                break;
        }
    }

    private void showReplyDialog(String hit) {
        // Content is set to an empty string so each dialog opens blank. The hint is either the
        // default prompt or the replied-to player's name.
        new InputDialog.Builder(this)
                .setContent("")
                .setHint(hit)
                .setOnConfirmListener((dialog, inputStr) -> sendReply(dialog, inputStr))
                .show();
    }


}
