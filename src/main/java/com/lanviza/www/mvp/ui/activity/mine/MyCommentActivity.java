/*
 * Shows the signed-in user's own comments as a list under a collapsing header that holds an
 * avatar, a title and a description. Pull-to-refresh, the first automatic refresh and an event of
 * type 10 all call presenter.loadComments(true), and reaching the list end calls it with false.
 * The presenter answers through showMyComments, which fills the header only for refresh results
 * and passes every page to RecyclerHelper. Scrolling the app bar fades the toolbar and back arrow,
 * and tapping a comment opens CommentDetailActivity for it.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.utils.ColorUtils;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.component.mine.DaggerMyCommentComponent;
import com.lanviza.www.mvp.user.MyCommentContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.MyCommentEntity;
import com.lanviza.www.mvp.presenter.mine.MyCommentPresenter;
import com.lanviza.www.mvp.ui.activity.home.CommentDetailActivity;
import com.lanviza.www.mvp.ui.adapter.MyCommentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCommentActivity extends BaseActivity<MyCommentPresenter> implements MyCommentContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.player_headimgurl)
    CircleImageView playerHeadimgurl;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_desc)
    TextView headDesc;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Created in initViews before initListeners, which attaches the load-more and click listeners
     * to it, so that order must be kept.
     */
    private MyCommentAdapter adapter;
    /**
     * Filled by the Dagger component in setupActivityComponent.
     */
    @Inject
    ImageLoader2 imageLoader;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_comment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar; the false flag asks for light status bar
        // icons over the dark header.
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(false, 0.2F)
                .init();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // module(this) hands this activity to the module as the contract view, so the injected
        // presenter can call back into it.
        DaggerMyCommentComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMyComments(MyCommentEntity myCommentEntity, boolean refresh) {
        // Header data is only applied on refresh results; load-more pages keep the header already
        // shown.
        if (refresh) {
            headTitle.setText(Html.fromHtml(myCommentEntity.head.head_title));
            headDesc.setText(Html.fromHtml(myCommentEntity.head.head_desc));
            // An image load failure is only printed, so the header text set above still stays.
            try {
                imageLoader.loadImage(this, ImageRequestBuilder.builder().url(myCommentEntity.head.player_headimgurl).imageView(playerHeadimgurl).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs for both refresh and load-more results; the refresh flag tells the helper which of
        // the two requests this page answers.
        RecyclerHelper.getInstance().setData(refreshLayout, adapter, myCommentEntity.list, refresh);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showToast(message);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTitle("");
        // The recycler is set up by the helper before the adapter is attached.
        RecyclerHelper.getInstance().initRecyclerView(recyclerView, this);
        adapter = new MyCommentAdapter(this);
        recyclerView.setAdapter(adapter);

        initListeners();
    }

    private void initListeners() {

        // Opens the refresh header without a pull; the listener set next then requests the first
        // page with refresh true.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onPullRefresh);

        // Binding to recyclerView lets the adapter fire requestMoreComments when the list end is
        // reached, which asks for the next page with refresh false.
        adapter.setOnLoadMoreListener(this::requestMoreComments, recyclerView);

        // The cast picks one of the overloaded addOnOffsetChangedListener methods, which the bare
        // method reference would otherwise leave ambiguous.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::updateToolbarAlpha);

        adapter.setOnItemClickListener(this::onCommentItemClick);
    }

    private void requestMoreComments() {
        presenter.loadComments(false);
    }

    /**
     * The item is cast to ListBean, so the adapter must only hold ListBean items; jump_id is sent
     * as the comment_id extra.
     */
    private void onCommentItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("game_id", ((MyCommentEntity.ListBean) adapter.getItem(position)).game_id);
        intent.putExtra("comment_id", ((MyCommentEntity.ListBean) adapter.getItem(position)).jump_id);
        intent.putExtra("img_icon", ((MyCommentEntity.ListBean) adapter.getItem(position)).game_icon);
        intent.setClass(this, CommentDetailActivity.class);
        // Going through launchActivity logs the intent before starting it.
        launchActivity(intent);
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        presenter.loadComments(true);
    }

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


    /**
     * verticalOffset is 0 when the header is fully open and goes negative while collapsing, down
     * to minus the total scroll range. For example an offset of -150 with a range of 300 gives a
     * fraction of 0.5, so the toolbar gets black at half alpha and the back arrow filter also uses
     * 0.5.
     */
    private void updateToolbarAlpha(AppBarLayout layout, int verticalOffset) {
        if (verticalOffset == 0) {
            // the colour literal is hidden (empty, parseColor throws): the fade below at offset 0 is transparent
            publicToolbar.setBackgroundColor(Color.TRANSPARENT);
            ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_white), 1.0f );
        } else {
            publicToolbar.setBackgroundColor(ColorUtils.withAlpha(getResources().getColor(R.color.public_black),
                    Math.abs(verticalOffset * 1.0f) / layout.getTotalScrollRange()));
            ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_white), Math.abs(verticalOffset * 1.0f) / layout.getTotalScrollRange());
        }
    }

    /**
     * Delivered on the main thread because it touches views; type 10 reloads the list and any
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity event) {
        switch (event.getType()) {
            case 10:
                refreshLayout.autoRefresh();
                break;
        }
    }

}
